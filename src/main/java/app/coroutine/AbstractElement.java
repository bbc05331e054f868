package app.coroutine;

import checks.ParameterChecks;

import functions.BinaryFunction;

/**
 * A context holding exactly one element, identified by the key given at construction.
 */
public abstract class AbstractElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public AbstractElement(CoroutineContext.Key<?> key) {
        ParameterChecks.checkNotNull(key, "key");
        this.key = key;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        ParameterChecks.checkNotNull(operation, "operation");
        // A single element folds with one call of operation.
        return CoroutineContext.Element.ElementKt.foldWith(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        ParameterChecks.checkNotNull(key, "key");
        // Returns this element only when the key equals its own; otherwise returns null.
        return CoroutineContext.Element.ElementKt.getElement(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        ParameterChecks.checkNotNull(key, "key");
        // Removing its own key leaves EMPTY; any other key leaves this element unchanged.
        return CoroutineContext.Element.ElementKt.minusKeyOf(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        ParameterChecks.checkNotNull(context, "context");
        return CoroutineContext.Element.ElementKt.plusContext(this, context);
    }

}
