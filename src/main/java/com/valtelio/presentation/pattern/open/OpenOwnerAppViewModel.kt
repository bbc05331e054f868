/*
 * Checks a drawn pattern against the one held in patternStore and, on a match, signals that the
 * owner may enter the app.
 */
package com.valtelio.presentation.pattern.open

import android.content.Context
import app.ui.ViewModelActions
import app.ui.launch
import app.ui.push
import com.andrognito.patternlockview.PatternLockView
import navigation.NavigationEvents
import patternlock.binding.PatternLockState
import patternlock.binding.PatternViewModel
import common.PasswordRepository

class OpenOwnerAppViewModel(val patternStore: PasswordRepository) :
    ViewModelActions(), PatternViewModel {
    override fun verifyPattern(
        context: Context,
        pattern: List<PatternLockView.Dot>,
        data: String,
        onResult: (Pair<PatternLockState, Exception?>) -> Unit,
    ) {
        launch {
            // A match pushes EventSuccess without calling onResult. A mismatch reports
            // INIT_CREATE_PATTERN with a "Not matching" error through onResult.
            if (patternStore.getPattern() == data) {
                push(NavigationEvents.EventSuccess)
            } else {
                onResult.invoke(Pair(PatternLockState.INIT_CREATE_PATTERN, Exception("Not matching")))
            }
        }
    }
}
