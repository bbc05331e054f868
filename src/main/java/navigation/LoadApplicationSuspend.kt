package navigation

import app.model.AppInfo
import events.NavigationEvents

class LoadApplicationSuspend(
    private val apps: List<AppInfo>,
    private val viewModel: ListViewModel,
) {

    fun load() {
        // Sorting before grouping keeps each group ordered by label, since groupBy preserves
        // encounter order.
        apps
            .sortedWith(comparator = AppComparator())
            .groupBy(keySelector = AppInfo::launcher)
            .also {
                // Launcher apps go to items and the rest to selected; either key may be absent, in
                // which case that list is left unchanged.
                it[true]?.let(viewModel.items::addAll)
                it[false]?.let(viewModel.selected::addAll)
                viewModel.observe(event = NavigationEvents.Apps.Loaded)
            }
    }

    class AppComparator : Comparator<AppInfo> {
        override fun compare(o1: AppInfo, o2: AppInfo): Int {
            return compareValues(o1.label, o2.label)
        }
    }
}
