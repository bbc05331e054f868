/*
 * Home screen view model; adds nothing to ViewModelActions.
 */
package com.valtelio.presentation.home;

import app.ui.ViewModelActions;

public final class HomeViewModel extends ViewModelActions {
}
