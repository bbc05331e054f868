// Stand-in for a coroutines-android/kotlinx piece under the name the first-commit copy in za uses (plain).
package ya;

import ha.UnitResult;

public interface DelaySupport {
    void scheduleResumeAfterDelay(long delayMillis, SuspendedContinuation<? super UnitResult> continuation);
}
