/*
 * Empty settings view model that inherits all behaviour from ViewModelActions.
 */
package com.valtelio.presentation.settings;

import app.ui.ViewModelActions;

public final class SettingsViewModel extends ViewModelActions {
}
