/*
 * Acts as a two-argument function bound to a photo view model's click handler, so the view model
 * can be passed wherever a media-file-and-context callback is expected. Calling it starts a
 * decryption job for the clicked photo and attaches a handler that runs when that job completes.
 */
package app.vault.photos;

import android.content.Context;

import app.model.MediaFile;

import com.valtelio.presentation.vaults.photos.PhotoJobs;
import com.valtelio.presentation.vaults.photos.PhotoViewModel;

import app.photos.fragment.PhotoStateFinishHandler;
import app.ui.ViewModelActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PhotoClickReference extends FunctionReferenceImpl implements Function2 {

    public PhotoClickReference(Object photoViewModel) {
        // The view model is stored as the bound receiver, and invoke casts it back to
        // PhotoViewModel on every call.
        super(
                2,
                photoViewModel,
                PhotoViewModel.class,
                "onPhotoClicked",
                "onPhotoClicked(Lcom/valtelio/model/Media;Landroid/content/Context;)V",
                0
        );
    }

    @Override
    public Object invoke(Object mediaFile, Object context) {
        PhotoViewModel viewModel = (PhotoViewModel) this.receiver;
        MediaFile photo = (MediaFile) mediaFile;
        Context photoContext = (Context) context;
        ViewModelActions.launch(viewModel, null, null,
                        PhotoJobs.decryptFileBlock(viewModel, photo, photoContext), 3, null)
                .invokeOnCompletion(new PhotoStateFinishHandler(viewModel));
        return Unit.INSTANCE;
    }
}
