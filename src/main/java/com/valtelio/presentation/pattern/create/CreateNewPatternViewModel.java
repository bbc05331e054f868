package com.valtelio.presentation.pattern.create;

import android.content.Context;

import checks.Equality;

import com.andrognito.patternlockview.PatternLockView;

import coroutines.AppDispatchers;

import createpattern.SavePatternJob;

import functions.Function1;

import inject.SingletonSupplier;

import java.util.List;

import lang.Pair;
import lang.Unit;

import observable.MutableObservableField;
import observable.ObservableField;

import patternlock.binding.PatternLockState;
import patternlock.binding.PatternResultCallback;
import patternlock.binding.PatternViewModel;

import viewmodel.ViewModelActions;

/**
 * Two-step pattern creation: draw once to store the pattern, draw again to confirm, then save it
 * in the background.
 */
public final class CreateNewPatternViewModel extends ViewModelActions implements PatternViewModel {
    public final SingletonSupplier repository;
    public final ObservableField<String> message;
    /**
     * The state pairs the current step with the error of the last attempt; null means the attempt
     * succeeded.
     */
    public Pair<? extends PatternLockState, ? extends Exception> state;
    public String pattern;

    public CreateNewPatternViewModel(SingletonSupplier repository) {
        this.repository = repository;
        this.message = new MutableObservableField<>("");
        this.state = new Pair<>(PatternLockState.INIT_CREATE_PATTERN, null);
        this.pattern = "";
    }

    // The first drawing stores the pattern, the second one has to match it.
    @Override
    public void verifyPattern(Context context, List<? extends PatternLockView.Dot> list, String str, Function1<? super Pair<? extends PatternLockState, ? extends Exception>, Unit> function1) {
        Pair<? extends PatternLockState, ? extends Exception> result;
        int ordinal = this.state.first.ordinal();
        // Ordinal 0 is the first drawing, ordinal 1 the confirming drawing; any other step reports
        // an error and leaves the state unchanged.
        if (ordinal == 0) {
            int size = list.size();
            // Fewer than four dots stays on the same step, so a three-dot drawing is rejected and
            // has to be drawn again.
            if (0 <= size && size <= 3) {
                result = new Pair<>(this.state.first, new Exception("Length pattern must be equal or rather than 4 dots."));
            } else {
                // The pattern is kept only after the length check passes, as the reference for the
                // second drawing.
                this.pattern = str;
                result = new Pair<>(this.state.first.next(), null);
            }
        } else if (ordinal != 1) {
            result = new Pair<>(this.state.first, new Exception("Unknown error"));
        } else if (Equality.areEqual(this.pattern, str)) {
            result = new Pair<>(this.state.first.next(), null);
        } else {
            result = new Pair<>(this.state.first, new Exception("Re-draw not same pattern.\n Please draw correct."));
        }
        this.state = result;
        ((PatternResultCallback) function1).onResult(result);
        ObservableField<String> observableField = this.message;
        Exception error = this.state.second;
        String text;
        // A success, or an error without a message, clears the shown message to an empty string.
        if (error == null || (text = error.getMessage()) == null) {
            text = "";
        }
        observableField.set(text);
        // Saving starts only when the confirmation step has just completed, and it runs on the
        // background dispatcher.
        if (this.state.first == PatternLockState.CREATE_SECOND_COMPLETED) {
            ViewModelActions.launch(this, AppDispatchers.background, null, new SavePatternJob(this, null), 2, null);
        }
    }
}
