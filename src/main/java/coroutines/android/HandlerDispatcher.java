/*
 * Coroutine dispatcher that runs work by posting it to an Android Handler, so coroutines execute
 * on that handler's looper thread. Each instance is paired with an immediate variant on the same
 * handler, and that variant skips posting when the caller is already on that looper. For a delayed
 * resume, a ResumeRunnable is posted with the delay, and it is removed from the handler if the
 * continuation is cancelled first.
 */
package coroutines.android;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class HandlerDispatcher extends CoroutineDispatcherBase {
   public final Handler handler;
   public final String name;
   public final boolean isImmediate;
   private volatile HandlerDispatcher _immediate;
   public final HandlerDispatcher immediate;

   public HandlerDispatcher(Handler handler, String name, boolean isImmediate) {
      super((DefaultConstructorMarker)null);
      this.handler = handler;
      this.name = name;
      this.isImmediate = isImmediate;
      HandlerDispatcher dispatcher;
      if (isImmediate) {
         dispatcher = this;
      } else {
         dispatcher = null;
      }

      this._immediate = dispatcher;
      dispatcher = this._immediate;
      // A non-immediate dispatcher builds one immediate twin with the same handler and name; the
      // twin takes the isImmediate branch and refers to itself, so construction goes no deeper.
      if (dispatcher == null) {
         dispatcher = new HandlerDispatcher(handler, name, true);
         this._immediate = dispatcher;
      }

      this.immediate = dispatcher;
   }

   @Override
   public MainCoroutineDispatcher getImmediate() {
      return this.immediate;
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      this.handler.post(block);
   }

   @Override
   public boolean isDispatchNeeded(CoroutineContext context) {
      // A non-immediate dispatcher always needs dispatch; an immediate one returns false only when
      // the current thread's looper is the handler's looper, for example when it is called on the
      // main thread for a main-thread handler.
      return !this.isImmediate || !Intrinsics.areEqual(Looper.myLooper(), this.handler.getLooper());
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Equality looks only at handler identity, so a dispatcher equals its immediate twin;
      // hashCode uses the identity hash of the same handler to stay consistent with this.
      if (other instanceof HandlerDispatcher && ((HandlerDispatcher)other).handler == this.handler) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.handler);
   }

   @Override
   public String toString() {
      String internal = this.toStringInternalImpl();
      String result = internal;
      // With no internal string, the label is the name, or the handler's own string when the name
      // is null; for example, an immediate dispatcher named "Main" prints "Main.immediate".
      if (internal == null) {
         String label = this.name;
         if (label == null) {
            label = this.handler.toString();
         }

         result = label;
         if (this.isImmediate) {
            result = Intrinsics.stringPlus(label, ".immediate");
         }
      }

      return result;
   }

   @Override
   public void scheduleResumeAfterDelay(long delayMillis, CancellableContinuation<? super Unit> continuation) {
      final Runnable resumeTask = new ResumeRunnable(continuation, this);
      long delay = delayMillis;
      // Handler.postDelayed adds the delay to the current uptime, so capping at Long.MAX_VALUE / 2
      // keeps that sum from overflowing for very long delays.
      if (delayMillis > Long.MAX_VALUE / 2) {
         delay = Long.MAX_VALUE / 2;
      }

      this.handler.postDelayed(resumeTask, delay);

      // Drops the pending resume when the continuation is cancelled
      class RemoveOnCancel extends Lambda implements Function1 {
         @Override
         public Object invoke(Object arg) {
            Throwable cause = (Throwable)arg;
            // The cancellation cause is ignored; removing this exact runnable means a cancelled
            // continuation is never resumed later.
            handler.removeCallbacks(resumeTask);
            return Unit.INSTANCE;
         }

         RemoveOnCancel() {
            super(1);
         }
      }

      ((CancellableContinuationImpl)continuation).invokeOnCancellation(new RemoveOnCancel());
   }
}
