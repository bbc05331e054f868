package app.photos.fragment

import com.valtelio.presentation.vaults.photos.PhotoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Continuation logic for loading the list of media files from storage
 *
 * @param viewModel The photo view model
 */
suspend fun CoroutineScope.loadMediaListContinuation(viewModel: PhotoViewModel) {
    val mediaFiles = viewModel.repository.getAllRecords()
    launch(Dispatchers.Main) {
        // The stored records, already list items, are added on the main thread.
        viewModel.photoItems.addAll(mediaFiles)
    }
}
