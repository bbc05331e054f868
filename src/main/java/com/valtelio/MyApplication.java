package com.valtelio;

import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.valtelio.service.AppLockerService;

import com.google.android.gms.ads.MobileAds;

import app.di.BaseApplication;
import app.di.StartupListener;

import io.realm.Realm;

import com.google.firebase.FirebaseApp;
import com.google.android.gms.ads.RequestConfiguration;

public final class MyApplication extends BaseApplication {
  public static final int INITIAL_VALUE;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Order matters: the superclass and startup initializers run before the database, service and
   * ads setup that follow.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    FirebaseApp.initializeApp(this);
    // Locks on the Realm class so this setup cannot interleave with other code locking the same
    // class.
    synchronized (Realm.class) {
      Realm.init(this);
    }
    Intent i = new Intent(this, AppLockerService.class);
    int sdk = Build.VERSION.SDK_INT;
    // From API 26 a service started from the background must go through the foreground-service
    // path.
    if (sdk >= Build.VERSION_CODES.O) {
      ContextCompat.startForegroundService(this, i);
    } else {
      startService(i);
    }
    // Ads SDK start-up: register the listener and initialize only once
    StartupListener listener = StartupListener.INSTANCE;
    MobileAds.initialize(this, listener);
    RequestConfiguration r_config = new RequestConfiguration.Builder().build();
    MobileAds.setRequestConfiguration(r_config);
  }

}
