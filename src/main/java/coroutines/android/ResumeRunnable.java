/*
 * Runnable posted by HandlerDispatcher for delayed resumes. Passing the dispatcher to
 * resumeUndispatched lets the continuation resume with Unit right on the handler thread, without a
 * second dispatch.
 */
package coroutines.android;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class ResumeRunnable implements Runnable {
   public final CancellableContinuation continuation;
   public final HandlerDispatcher dispatcher;

   public ResumeRunnable(CancellableContinuation continuation, HandlerDispatcher dispatcher) {
      this.continuation = continuation;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
   }
}
