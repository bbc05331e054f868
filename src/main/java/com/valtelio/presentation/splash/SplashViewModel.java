package com.valtelio.presentation.splash;

import app.ui.ViewModelActions;
import app.splash.SplashContinuation;

import common.PasswordRepository;

/**
 * Starts the splash work once per view model instance, so a configuration change that keeps the
 * store does not start it again.
 */
public final class SplashViewModel extends ViewModelActions {
    public final PasswordRepository appSettings;

    public SplashViewModel(PasswordRepository appSettings) {
        this.appSettings = appSettings;
        // Starts the splash work as soon as the view model exists
        ViewModelActions.launch(this, null, null, new SplashContinuation(this, null), 3, null);
    }
}
