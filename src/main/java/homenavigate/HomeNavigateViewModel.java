package homenavigate;

import app.ui.ViewModelActions;

/**
 * View model of the home navigation activity; all behaviour comes from ViewModelActions.
 */
public final class HomeNavigateViewModel extends ViewModelActions {
}
