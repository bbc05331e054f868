/*
 * Lets an injection component supply an app list fragment's dependencies.
 */
package navigation;

import com.valtelio.presentation.apps.AppListFragment;

public interface AppListFragmentInjector {
    void injectAppListFragment(AppListFragment fragment);
}
