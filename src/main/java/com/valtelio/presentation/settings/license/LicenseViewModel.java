/*
 * Adds no members to ViewModelActions; it gives the license screen its own type.
 */
package com.valtelio.presentation.settings.license;

import app.ui.ViewModelActions;

public final class LicenseViewModel extends ViewModelActions {
}
