// Stand-in for the sibling (kotlin.coroutines.CombinedContext) of the first-commit copy in app/coroutine.
package app.coroutine;

import kotlin.jvm.functions.Function2;

/**
 * Unlike Kotlin's CombinedContext, this stub overrides no equals, hashCode or toString, so two
 * chains with the same elements differ under equals.
 */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext left;
    private final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        E found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextPlusKt.plusContexts(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.EMPTY ? element : new CombinedContext(newLeft, element);
    }
}
