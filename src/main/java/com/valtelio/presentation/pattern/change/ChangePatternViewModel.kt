/*
 * Runs a pattern change as a step machine held in state. Each drawn pattern given to verifyPattern
 * is checked against the current step, which either moves on via next() or stays put with an
 * error. The steps are: confirm the stored pattern from patternStore, accept a new pattern, then
 * require a matching redraw. Each result goes to onResult and message. At FINISH the new pattern
 * is written to Realm and a success event is pushed.
 */
package com.valtelio.presentation.pattern.change

import android.content.Context
import androidx.databinding.ObservableField
import app.ui.ViewModelActions
import app.ui.launch
import app.ui.push
import com.andrognito.patternlockview.PatternLockView
import io.realm.Realm
import app.model.Preference
import navigation.NavigationEvents
import patternlock.binding.PatternLockState
import patternlock.binding.PatternViewModel
import common.PasswordRepository

class ChangePatternViewModel(
    val patternStore: PasswordRepository,
) : ViewModelActions(),
    PatternViewModel {
    @JvmField
    val message: ObservableField<String> = ObservableField("")
    /**
     * Holds the current step and the last step's error. An error leaves the step unchanged, so the
     * user redraws for the same step.
     */
    private var state: Pair<PatternLockState, Exception?> =
        Pair(
            PatternLockState.CHANGE_PATTERN_CONFIRM,
            null,
        )
    var pattern: String = ""

    override fun verifyPattern(
        context: Context,
        pattern: List<PatternLockView.Dot>,
        data: String,
        onResult: (Pair<PatternLockState, Exception?>) -> Unit,
    ) {
        launch {
            state =
                when (state.first) {
                    PatternLockState.CHANGE_PATTERN_CONFIRM -> {
                        confirmOldPattern(data)
                    }

                    PatternLockState.CHANGE_PATTERN_NEW -> {
                        // This is stored before the length check, so every new-pattern attempt
                        // replaces the value that the redraw is later compared with.
                        this@ChangePatternViewModel.pattern = data
                        // Here pattern means the list of dots, not the string field. For example,
                        // 3 dots gives an error and the step stays CHANGE_PATTERN_NEW.
                        if (pattern.size < 4) {
                            Pair(
                                state.first,
                                Exception("Length pattern must be equal or rather than 4 dots."),
                            )
                        } else {
                            Pair(state.first.next(), null)
                        }
                    }

                    else -> {
                        if (data == this@ChangePatternViewModel.pattern) {
                            Pair(state.first.next(), null)
                        } else {
                            Pair(
                                state.first,
                                Exception("Redraw not same pattern.\n Please redraw correct."),
                            )
                        }
                    }
                }
            onResult.invoke(state)
            // A successful step sets null, which clears any earlier error text.
            message.set(state.second?.message)

            // This runs after every step but only writes when the new state is FINISH.
            saveNewPattern(context, state)
        }
    }

    private suspend fun saveNewPattern(
        context: Context,
        result: Pair<PatternLockState, Exception?>,
    ) {
        if (result.first == PatternLockState.FINISH) {
            val realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                it.insertOrUpdate(Preference().also { p -> p.value = pattern })
            }
            realm.close()
            push(NavigationEvents.ChangePatternSuccessEvent)
        }
    }

    suspend fun confirmOldPattern(data: String): Pair<PatternLockState, Exception?> {
        val oldPattern = patternStore.getPattern()
        return if (oldPattern == data) {
            Pair(state.first.next(), null)
        } else {
            Pair(state.first, Exception("Current pattern is not correctly."))
        }
    }
}
