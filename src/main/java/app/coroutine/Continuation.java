/*
 * Callback that exposes its coroutine context and takes the result through resumeWith.
 */
package app.coroutine;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
