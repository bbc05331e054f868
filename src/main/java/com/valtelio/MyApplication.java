/*
 * Runs process-wide start-up when the application is created: the app initializer, Realm, the lock
 * service, then the mobile ads SDK and its request configuration. The ads steps share state on the
 * MobileAdsManager singleton, whose lock guards the in-progress and done flags, the listener list
 * and the request configuration. Because of that lock, one caller performs initialization and the
 * others only register a listener or read status.
 */
package com.valtelio;

import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;

import wrapper.ValueWrapper;

import androidx.core.content.ContextCompat;

import com.valtelio.service.AppLockerService;

import ads.AdsConfig;
import ads.AdsSdkHelper;
import ads.AppExecutors;
import ads.DeferredInitializer;
import ads.EmptyRequestListener;
import ads.FlagStore;
import ads.InitCallback;
import ads.MobileAdsManager;
import ads.PostInitRunnable;

import util.Logger;

import app.di.BaseApplication;
import app.di.StartupListener;

import io.realm.Realm;

import java.util.ArrayList;

import startup.AppInitializer;
import adrequest.RequestConfiguration;

public final class MyApplication extends BaseApplication {
  public static final int INITIAL_VALUE;

  static {
    INITIAL_VALUE = 0;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    AppInitializer.initialize(this);
    // Realm.init runs while holding the Realm class monitor, so it cannot overlap other code that
    // synchronizes on that class.
    synchronized (Realm.class) {
      Realm.init(this);
    }
    Intent i = new Intent(this, AppLockerService.class);
    // From Android O on, the service has to be started with startForegroundService; older versions
    // use plain startService.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ContextCompat.startForegroundService(this, i);
    } else {
      startService(i);
    }
    // Ads SDK start-up: register the listener and initialize only once
    StartupListener listener = StartupListener.INSTANCE;
    MobileAdsManager manager = MobileAdsManager.getInstance();
    synchronized (manager.lock) {
      // Three states: while initialization is in progress the listener is queued; once it is done
      // only the status is read; otherwise this call marks itself as initializing and performs the
      // setup.
      if (manager.isInitializing) {
        MobileAdsManager.getInstance().listeners.add(listener);
      } else if (manager.isInitialized) {
        manager.getInitializationStatus();
      } else {
        manager.isInitializing = true;
        MobileAdsManager.getInstance().listeners.add(listener);
        try {
          if (AdsSdkHelper.instance == null) {
            AdsSdkHelper.instance = new AdsSdkHelper(5);
          }
          AdsSdkHelper.instance.initialize(this, null);
          manager.ensureClient(this);
          manager.client.setStatusListener(new InitCallback(manager));
          manager.client.setAdapterCreator(new EmptyRequestListener());
          manager.client.initialize();
          manager.client.applySettings(null, new ValueWrapper<>(null));
          FlagStore.initialize(this);
          // When the stored flag is false and the version string does not end in 0, a
          // DeferredInitializer becomes the status, and a PostInitRunnable carrying the listener
          // is posted to AppExecutors.mainHandler.
          if (!AdsConfig.instance.flags.get(FlagStore.INIT_ENABLED).booleanValue() && !manager.getVersionString().endsWith("0")) {
            Logger.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
            manager.initializationStatus = new DeferredInitializer(manager);
            AppExecutors.mainHandler.post(new PostInitRunnable(manager, listener));
          }
        } catch (RemoteException e) {
          Logger.error("MobileAdsSettingManager initialization failed", e);
        }
      }
    }
    // The configuration is assigned under the same manager lock that guards the initialization
    // state.
    RequestConfiguration r_config = new RequestConfiguration(-1, -1, null, new ArrayList<>());
    MobileAdsManager configManager = MobileAdsManager.getInstance();
    synchronized (configManager.lock) {
      configManager.requestConfiguration = r_config;
    }
  }

}
