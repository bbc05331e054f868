/*
 * Wraps each photo vault operation as a coroutine block that a launcher can run. Each block only
 * calls the matching continuation function with the captured view model and arguments.
 */
@file:JvmName("PhotoJobs")

package com.valtelio.presentation.vaults.photos

import android.content.Context
import android.net.Uri
import app.model.MediaFile
import app.photos.fragment.decryptFileContinuation
import app.photos.fragment.encryptFileContinuation
import app.photos.fragment.loadMediaListContinuation
import kotlinx.coroutines.CoroutineScope

fun loadMediaListBlock(viewModel: PhotoViewModel): suspend CoroutineScope.() -> Unit =
    { loadMediaListContinuation(viewModel) }

fun encryptFileBlock(viewModel: PhotoViewModel, context: Context, uri: Uri): suspend CoroutineScope.() -> Unit =
    { encryptFileContinuation(viewModel, context, uri) }

/**
 * The argument order differs from encryptFileBlock: here the file comes before the context.
 */
fun decryptFileBlock(viewModel: PhotoViewModel, file: MediaFile, context: Context): suspend CoroutineScope.() -> Unit =
    { decryptFileContinuation(viewModel, file, context) }
