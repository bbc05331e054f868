/*
 * Job completion handler that sets the photo view model's UI state to FINISH. The Throwable, null
 * on normal completion, is ignored, so failure and cancellation end in the same state.
 */
package app.photos.fragment;

import com.valtelio.presentation.vaults.photos.PhotoViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ralvanor.UiState;

public final class PhotoStateFinishCallback extends Lambda implements Function1 {
    public final PhotoViewModel viewModel;

    public PhotoStateFinishCallback(PhotoViewModel photoViewModel) {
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
