/*
 * Context element that wraps continuations and is told when a wrapped one is released.
 * CombineContextsFunction looks up its singleton key to keep the interceptor outermost.
 */
package app.coroutine;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    int priority = defaultPriority();

    /**
     * Intercepts coroutine continuation.
     */
    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    final class ContinuationInterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
    }

    static int defaultPriority() { return 0; }
}
