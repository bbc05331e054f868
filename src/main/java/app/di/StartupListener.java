package app.di;

import com.valtelio.MyApplication;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Single shared listener; onInit only reads the default flags and changes no state.
 */
public final class StartupListener implements OnInitializationCompleteListener {
  public static final StartupListener INSTANCE = new StartupListener();

  @Override
  public final void onInitializationComplete(InitializationStatus event) {
    int flags = MyApplication.INITIAL_VALUE;
  }
}
