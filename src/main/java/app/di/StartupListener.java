/*
 * Provides one shared LifecycleCallback, INSTANCE, whose onInit reads MyApplication.INITIAL_VALUE
 * into a local variable when a lifecycle event arrives.
 */
package app.di;

import com.valtelio.MyApplication;

import events.LifecycleCallback;
import events.LifecycleEvent;

public final class StartupListener implements LifecycleCallback {
  public static final StartupListener INSTANCE = new StartupListener();

  @Override
  public final void onInit(LifecycleEvent event) {
    int flags = MyApplication.INITIAL_VALUE;
  }
}
