/*
 * Runs a TaskDispatcher transaction for appInfo on the default Realm and closes it, then on the
 * main dispatcher stores appInfo as the shared state's current value and refreshes it.
 */
package navigation

import app.model.AppInfo
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.TaskDispatcher

class SaveAppInfoSuspend(
    private val viewModel: ListViewModel,
    private val appInfo: AppInfo,
) {

    operator fun CoroutineScope.invoke() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction(TaskDispatcher(appInfo))
        realm.close()

        launch(context = Dispatchers.Main) {
            val singleLiveEvent = viewModel.sharedState

            // A different instance gets refreshed here and again below, two refreshes in all; the
            // same instance gets only one.
            if (appInfo !== singleLiveEvent.current) {
                singleLiveEvent.current = appInfo
                singleLiveEvent.refresh()
            }

            singleLiveEvent.refresh()
        }
    }
}
