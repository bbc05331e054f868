/*
 * Holds the photo vault's state: an observable list of media files for data-bound views and a
 * state flow that starts at UiState.INITIALIZE. The constructor keeps the injected
 * FileEncryptUseCase and PasswordRepository as fields and then launches the media-list load job
 * built by PhotoJobs.
 */
package com.valtelio.presentation.vaults.photos;

import androidx.databinding.ObservableArrayList;

import app.ui.ViewModelActions;
import app.ralvanor.FileEncryptUseCase;
import app.ralvanor.UiState;
import app.model.MediaFile;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import common.PasswordRepository;

public final class PhotoViewModel extends ViewModelActions {

    public final FileEncryptUseCase fileEncryptUseCase;
    public final PasswordRepository repository;
    public final MutableStateFlow<UiState> uiState;

    /**
     * ObservableArrayList notifies bound views of each change, so the layout follows the list
     * without a manual refresh.
     */
    public final ObservableArrayList<MediaFile> photoItems = new ObservableArrayList<>();

    public PhotoViewModel(FileEncryptUseCase fileEncryptUseCase,
                          PasswordRepository repository) {
        this.fileEncryptUseCase = fileEncryptUseCase;
        this.repository = repository;
        // Starts at INITIALIZE, so collectors see that state until a job sets another.
        this.uiState = StateFlowKt.MutableStateFlow(UiState.INITIALIZE);

        // Loads the media list as soon as the view model exists
        launch(this, null, null, PhotoJobs.loadMediaListBlock(this), 3, null);
    }
}
