package za;

import ha.UnitResult;

import ya.SuspendedContinuation;

public final class ResumeRunnable implements Runnable {
   public final SuspendedContinuation continuation;
   public final HandlerDispatcher dispatcher;

   public ResumeRunnable(SuspendedContinuation continuation, HandlerDispatcher dispatcher) {
      this.continuation = continuation;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      // Runs on the handler's thread once the delay ends and resumes with the unit result.
      this.continuation.resumeUndispatched(this.dispatcher, UnitResult.INSTANCE);
   }
}
