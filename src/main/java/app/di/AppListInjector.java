/*
 * Wraps a fragment component. injectAppListFragment assigns one of these to AppListFragment's
 * viewModelFactory field as a ServiceInjector.
 */
package app.di;

import navigation.ServiceInjector;

public class AppListInjector implements ServiceInjector {
  public final AppComponentImpl.FragmentComponentImpl fragmentComponent;

  public AppListInjector(AppComponentImpl.FragmentComponentImpl fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }
}
