/*
 * Adds no members to ViewModelActions; it only gives the privacy policy screen its own type.
 */
package com.valtelio.presentation.settings.privacypolicy;

import app.ui.ViewModelActions;

public final class PrivacyPolicyViewModel extends ViewModelActions {
}
