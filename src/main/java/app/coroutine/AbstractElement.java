/*
 * Base for a context element that is itself a one-element context. It keeps the key given at
 * construction and passes fold, get, minusKey and plus to the static helpers in
 * CoroutineContext.Element.ElementKt, with itself as the element. The constructor and each of
 * those four methods null-check their key, operation or context argument through Intrinsics.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public AbstractElement(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Calls operation once, with initial and this element, and returns what it yields.
        return CoroutineContext.Element.ElementKt.foldWith(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Yields this element cast to E only when its stored key equals the requested key;
        // otherwise null.
        return CoroutineContext.Element.ElementKt.getElement(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.ElementKt.minusKeyOf(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.Element.ElementKt.plusContext(this, context);
    }

}
