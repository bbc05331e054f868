/*
 * Application base class that owns the root component. Its ApplicationComponentManager asks the
 * supplier to construct an AppComponentImpl around an ApplicationContextModule for this
 * application, and generatedComponent returns the manager's component. onCreate injects the
 * application through that component before running the platform's onCreate. The cast requires the
 * running subclass to be MyApplication.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.valtelio.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {

            @Override
            public Object get() {
              return new AppComponentImpl(new ApplicationContextModule(BaseApplication.this), null);
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((ApplicationInjector) componentManager.generatedComponent()).injectApplication((MyApplication) this);
    super.onCreate();
  }
}
