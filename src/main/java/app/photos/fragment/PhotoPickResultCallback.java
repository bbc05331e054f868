/*
 * Receives the photo screen's two activity results, chosen by an action code: the storage
 * permission request and the image picked from the gallery. A full grant opens the picker. A
 * picked image's Uri starts an encryption job in the view model, and the job's completion sets the
 * UI state to FINISH.
 */
package app.photos.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.ui.ViewModelActions;

import com.valtelio.presentation.vaults.photos.PhotoFragment;
import com.valtelio.presentation.vaults.photos.PhotoJobs;
import com.valtelio.presentation.vaults.photos.PhotoViewModel;

import kotlinx.coroutines.JobSupport;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.reflect.KProperty;

public final class PhotoPickResultCallback implements ActivityResultCallback {
    public final PhotoFragment fragment;
    public final int action;

    public PhotoPickResultCallback(PhotoFragment photoFragment, int i) {
        this.action = i;
        this.fragment = photoFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Action 0 handles the permission request result, any other action the picked image
        switch (this.action) {
            case 0:
                PhotoFragment photoFragment = this.fragment;
                Map<String, Boolean> map = (Map) obj;
                KProperty[] properties = PhotoFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(photoFragment, "this$0");
                // Every requested permission must map to true; an empty map also passes, since it
                // holds no FALSE. A denial does nothing.
                if (!map.values().contains(Boolean.FALSE)) {
                    ActivityResultLauncher<Intent> launcher = photoFragment.pickMediaLauncher;
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    launcher.launch(intent, null);
                    return;
                }
                return;
            default:
                PhotoFragment photoFragment2 = this.fragment;
                ActivityResult result = (ActivityResult) obj;
                KProperty[] properties2 = PhotoFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(photoFragment2, "this$0");
                Intent intent2 = result.getData();
                // A pick that returns no Intent or no Uri, such as a cancelled one, is ignored.
                if (intent2 != null) {
                    Uri data = intent2.getData();
                    if (data != null) {
                        PhotoViewModel viewModel = photoFragment2.getViewModel();
                        Context context = photoFragment2.requireContext();
                        JobSupport job = (JobSupport) ViewModelActions.launch(viewModel, null, null, PhotoJobs.encryptFileBlock(viewModel, context, data), 3, null);
                        // The handler runs on final completion, not when cancelling starts, and
                        // runs at once if the job has already ended. It sets FINISH whether the
                        // job succeeded, failed or was cancelled.
                        job.invokeOnCompletion(false, true, new PhotoStateFinishCallback(viewModel));
                    }
                }
                return;
        }
    }
}
