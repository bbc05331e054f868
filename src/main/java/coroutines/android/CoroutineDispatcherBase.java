/*
 * Base for main-thread coroutine dispatchers that also support delays. Its delay and timeout
 * methods pass straight to the Delay interface's default implementations, which rely on the
 * subclass's scheduleResumeAfterDelay.
 */
package coroutines.android;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class CoroutineDispatcherBase extends MainCoroutineDispatcher implements Delay {
   public CoroutineDispatcherBase() {
      super();
   }

   /**
    * The marker argument is ignored; this constructor only chains to the no-argument one.
    */
   public CoroutineDispatcherBase(DefaultConstructorMarker marker) {
      this();
   }

   @Override
   public Object delay(long time, Continuation<? super Unit> continuation) {
      // The default implementation suspends the caller and resumes it through
      // scheduleResumeAfterDelay.
      return Delay.DefaultImpls.delay(this, time, continuation);
   }

   @Override
   public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
   }
}
