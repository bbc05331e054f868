/*
 * Key for an element subtype that records a cast function and the root of its chain of base keys.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element,E> transform;
    public final CoroutineContext.Key<?> topKey;

    public AbstractKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> transform) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.transform = (Function1<CoroutineContext.Element, E>) transform;
        CoroutineContext.Key<?> key = baseKey;
        // Example: the base key is an AbstractKey whose topKey is K. This key then also stores K,
        // not the intermediate key, so every key in a chain shares one root.
        if ((key instanceof AbstractKey))
            key = ((AbstractKey)key).topKey;
        this.topKey = key;
    }

    /**
     * Applies the stored transform; what comes back for a non-matching element depends on the
     * function supplied.
     */
    public final E cast(CoroutineContext.Element element) {
        return this.transform.invoke(element);
    }

}
