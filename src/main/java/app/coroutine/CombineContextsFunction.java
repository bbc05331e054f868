/*
 * Fold step for ContextPlusKt.plusContexts. For each element of the added context it drops any
 * element with the same key from the accumulated context, then appends the new one. A
 * ContinuationInterceptor is kept outermost, and the result is a single element or nested
 * CombinedContext pairs.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CombineContextsFunction extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every fold.
     */
    public static final CombineContextsFunction INSTANCE = new CombineContextsFunction();

    public CombineContextsFunction() {
        super(2);
    }

    @Override
    public Object invoke(Object acc, Object element) {
        Intrinsics.checkNotNullParameter((CoroutineContext) acc, "acc");
        Intrinsics.checkNotNullParameter((CoroutineContext.Element) element, "element");
        // Removing the key first makes a new element replace an old one with the same key rather
        // than appear twice.
        CoroutineContext remaining = ((CoroutineContext) acc).minusKey(((CoroutineContext.Element) element).getKey());
        Object combined;
        if (remaining == EmptyCoroutineContext.EMPTY) {
            combined = element;
        } else {
            CoroutineContext left = remaining;
            int interceptorPriority = ContinuationInterceptor.priority;
            ContinuationInterceptor interceptor = left.get(ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE);
            CombinedContext combinedContext;
            if (interceptor == null) {
                combinedContext = new CombinedContext(left, (CoroutineContext.Element) element);
            } else {
                // Keep the interceptor as the outermost element.
                CoroutineContext right = left.minusKey(ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE);
                combinedContext = (right == EmptyCoroutineContext.EMPTY) ? new CombinedContext((CoroutineContext) element, interceptor)
                        : new CombinedContext(new CombinedContext(right, (CoroutineContext.Element) element), interceptor);
            }
            combined = combinedContext;
        }
        return combined;
    }
}
