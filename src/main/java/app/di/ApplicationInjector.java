/*
 * Declares the single hook through which the root component injects the MyApplication instance.
 */
package app.di;

import com.valtelio.MyApplication;

public interface ApplicationInjector {
  void injectApplication(MyApplication application);
}
