/*
 * Completion handler with the same effect as PhotoStateFinishCallback: it sets the view model's UI
 * state to FINISH and ignores the Throwable, whatever the job's outcome.
 */
package app.photos.fragment;

import com.valtelio.presentation.vaults.photos.PhotoViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ralvanor.UiState;

public final class PhotoStateFinishHandler extends Lambda implements Function1 {
    public final PhotoViewModel viewModel;

    public PhotoStateFinishHandler(PhotoViewModel photoViewModel) {
        super(1);
        this.viewModel = photoViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.viewModel.uiState.setValue(UiState.FINISH);
        return Unit.INSTANCE;
    }
}
