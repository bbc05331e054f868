package app.coroutine;

import java.io.Serializable;

import checks.ParameterChecks;

import functions.BinaryFunction;

/**
 * The identity context: plus returns its argument, minusKey returns itself, and get always returns
 * null. Other code tests for it with ==, so use EMPTY rather than new instances.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext EMPTY = new EmptyCoroutineContext();

    @Override
    public <E extends CoroutineContext.Element> E get(Key<E> key) {
        ParameterChecks.checkNotNull(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation) {
        ParameterChecks.checkNotNull(operation, "operation");
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        ParameterChecks.checkNotNull(context, "context");
        return (CoroutineContext)context;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        ParameterChecks.checkNotNull(key, "key");
        return (CoroutineContext)this;
    }

    @Override
    public int hashCode() {
        // All instances hash alike, as they hold no elements.
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

}
