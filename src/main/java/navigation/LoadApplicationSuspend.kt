package navigation

import app.model.AppInfo

class LoadApplicationSuspend(
    private val apps: List<AppInfo>,
    private val viewModel: ListViewModel,
) {

    fun load() {
        // Sorting before grouping keeps each group ordered by label, since groupBy preserves
        // encounter order.
        apps
            .sortedWith(comparator = AppComparator())
            .groupBy(keySelector = { it.isLauncher() })
            .also {
                // Apps with isLauncher set go to recommendedApps and the rest to generalApps;
                // either key may be absent, in which case that list is left unchanged.
                it[true]?.let(viewModel.recommendedApps::addAll)
                it[false]?.let(viewModel.generalApps::addAll)
                viewModel.observe(NavigationEvents.Apps.Loaded)
            }
    }

    class AppComparator : Comparator<AppInfo> {
        override fun compare(o1: AppInfo, o2: AppInfo): Int {
            return compareValues(o1.label, o2.label)
        }
    }
}
