/*
 * Encrypts the content at a URI, saves the returned path, key and IV as a new record, then appends
 * that record as a media file to the photo list on the main thread.
 */
package app.photos.fragment

import android.content.Context
import android.net.Uri
import app.entity.PhotoRecord
import app.ralvanor.EncryptResult
import app.ralvanor.UiState as OperationType
import app.mapper.toMediaFile
import com.valtelio.presentation.vaults.photos.PhotoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.encryptFileContinuation(
    viewModel: PhotoViewModel,
    context: Context,
    uri: Uri,
) {
    viewModel.uiState.value = OperationType.ENCRYPTION

    val encryptResult = viewModel.fileEncryptUseCase.encryptFile(context, uri)

    // Any non-Success result returns here with the state left at encryption, nothing saved and the
    // list unchanged; below, the smart cast exposes the Success fields.
    if (encryptResult !is EncryptResult.Success) return

    val record = PhotoRecord().apply {
        encryptedFilePath = encryptResult.encryptedFilePath
        secretKey = encryptResult.secretKey
        fileIv = encryptResult.fileIv
    }

    // Store the record in the database
    viewModel.repository.saveRecord(record)

    launch(Dispatchers.Main) {
        viewModel.photoItems.add(
            toMediaFile(record)
        )
    }
}
