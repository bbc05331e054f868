package app.di;

import generated.GeneratedComponent;
import viewmodels.HiltViewModelFactory;

/**
 * Exposes the view model map that the view model factory reads.
 */
public abstract class ViewModelComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
