/*
 * Drives two-step pattern creation. The first drawing, if it has at least four dots, is
 * remembered. The second drawing must match it as a string. Each attempt becomes the new state, is
 * passed to the callback, and its error text is copied into the message field. Reaching
 * CREATE_SECOND_COMPLETED launches the save job on the IO dispatcher.
 */
package com.valtelio.presentation.pattern.create;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.andrognito.patternlockview.PatternLockView;

import kotlinx.coroutines.Dispatchers;

import createpattern.SavePatternJob;

import kotlin.jvm.functions.Function1;

import common.PasswordRepository;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import androidx.databinding.ObservableField;

import patternlock.binding.PatternLockState;
import patternlock.binding.PatternViewModel;

import app.ui.ViewModelActions;

public final class CreateNewPatternViewModel extends ViewModelActions implements PatternViewModel {
    public final PasswordRepository repository;
    /**
     * Text shown to the user; empty when the last attempt had no error.
     */
    public final ObservableField<String> message;
    /**
     * Current step plus the error from the last attempt, or null if it succeeded; it starts at
     * INIT_CREATE_PATTERN with no error.
     */
    public Pair<? extends PatternLockState, ? extends Exception> state;
    /**
     * Pattern string from the first accepted drawing; empty until then.
     */
    public String pattern;

    public CreateNewPatternViewModel(PasswordRepository repository) {
        this.repository = repository;
        this.message = new ObservableField<>("");
        this.state = new Pair<>(PatternLockState.INIT_CREATE_PATTERN, null);
        this.pattern = "";
    }

    // The first drawing stores the pattern, the second one has to match it.
    @Override
    public void verifyPattern(Context context, List<? extends PatternLockView.Dot> list, String str, Function1<? super Pair<? extends PatternLockState, ? extends Exception>, Unit> function1) {
        Pair<? extends PatternLockState, ? extends Exception> result;
        // Ordinal 0 is the initial state and ordinal 1 is the confirming step; any other state
        // yields an error and stays put.
        int ordinal = this.state.getFirst().ordinal();
        if (ordinal == 0) {
            int size = list.size();
            // For example, 3 dots keep the state and report an error, while 4 dots store str and
            // advance. A list size is never negative.
            if (0 <= size && size <= 3) {
                result = new Pair<>(this.state.getFirst(), new Exception("Length pattern must be equal or rather than 4 dots."));
            } else {
                this.pattern = str;
                result = new Pair<>(this.state.getFirst().next(), null);
            }
        } else if (ordinal != 1) {
            result = new Pair<>(this.state.getFirst(), new Exception("Unknown error"));
        } else if (Intrinsics.areEqual(this.pattern, str)) {
            result = new Pair<>(this.state.getFirst().next(), null);
        } else {
            result = new Pair<>(this.state.getFirst(), new Exception("Re-draw not same pattern.\n Please draw correct."));
        }
        this.state = result;
        function1.invoke(result);
        Exception error = this.state.getSecond();
        String text;
        // No error, or an error without a message, clears the message to empty.
        if (error == null || (text = error.getMessage()) == null) {
            text = "";
        }
        this.message.set(text);
        // Saving starts only once the resulting state is CREATE_SECOND_COMPLETED.
        if (this.state.getFirst() == PatternLockState.CREATE_SECOND_COMPLETED) {
            ViewModelActions.launch(this, Dispatchers.getIO(), null, new SavePatternJob(this, null), 2, null);
        }
    }
}
