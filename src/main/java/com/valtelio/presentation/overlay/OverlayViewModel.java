/*
 * Overlay screen view model with no members beyond ViewModelActions.
 */
package com.valtelio.presentation.overlay;

import app.ui.ViewModelActions;

public final class OverlayViewModel extends ViewModelActions {
}
