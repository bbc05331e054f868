package patternlock.binding

import com.andrognito.patternlockview.PatternLockView
import kotlinx.coroutines.delay

class PatternLockResetSuspend(private val patternLockView: PatternLockView) {

    suspend fun reset() {
        patternLockView.setViewMode(PatternLockView.PatternViewMode.WRONG)
        // The wrong-pattern state stays visible for 500 ms before the pattern is cleared.
        delay(500)
        patternLockView.clearPattern()
    }
}
