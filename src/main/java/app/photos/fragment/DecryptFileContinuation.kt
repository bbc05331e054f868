/*
 * Marks the view model as decrypting, decrypts the file through the use case, deletes its database
 * record by id, then removes the file from the photo list on the main thread.
 */
package app.photos.fragment

import android.content.Context
import app.ralvanor.UiState as OperationType
import app.model.MediaFile
import com.valtelio.presentation.vaults.photos.PhotoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.decryptFileContinuation(
    viewModel: PhotoViewModel,
    file: MediaFile,
    context: Context,
) {
    viewModel.uiState.value = OperationType.DECRYPTION

    viewModel.fileEncryptUseCase.decryptFile(
        mediaFile = file,
        context = context,
    )

    // Delete the record from the database
    viewModel.repository.deleteRecordById(file.id)

    // This launch is not awaited, so the function can return before the file leaves the list.
    launch(Dispatchers.Main) {
        viewModel.photoItems.remove(file)
    }
}
