/*
 * Shortcuts for view models. launch runs a block on the IO dispatcher in the view model scope
 * under its exception handler, and push navigates.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.NavigationEvents

fun ViewModelActions.launch(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(exceptionHandler + Dispatchers.IO, block = block)

fun ViewModelActions.push(event: NavigationEvents) {
    ViewModelActions.navigate(this, event, null, 2, null)
}
