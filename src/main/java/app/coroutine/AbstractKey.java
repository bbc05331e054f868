package app.coroutine;

import checks.ParameterChecks;

import functions.UnaryFunction;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final UnaryFunction<CoroutineContext.Element,E> transform;
    public final CoroutineContext.Key<?> topKey;

    public AbstractKey(CoroutineContext.Key<B> baseKey, UnaryFunction<? super CoroutineContext.Element, ? extends E> transform) {
        ParameterChecks.checkNotNull(baseKey, "baseKey");
        this.transform = (UnaryFunction<CoroutineContext.Element, E>) (UnaryFunction) transform;
        // Chains of derived keys collapse to one root: a key built on another AbstractKey takes
        // that key's topKey.
        CoroutineContext.Key<?> key = baseKey;
        if ((key instanceof AbstractKey))
            key = ((AbstractKey)key).topKey;
        this.topKey = key;
    }

    public final E cast(CoroutineContext.Element element) {
        return (E) this.transform.invoke(element);
    }

}
