package app.di;

import app.photos.fragment.PhotoFragmentInjector;
import change.ApplicationMarker;
import create.ServiceMarker;
import generated.GeneratedComponent;
import home.ProviderMarker;
import license.ActivityMarker;
import navigation.FragmentInjector;
import open.ReceiverMarker;
import privacypolicy.FragmentMarker;
import settings.ViewModelMarker;
import splash.DialogMarker;
import viewmodels.DefaultViewModelFactories;

/**
 * Fragment scope base; it joins every fragment injector marker with the view model factory entry
 * point, so one component can serve any fragment shown.
 */
public abstract class FragmentComponent implements FragmentInjector, ProviderMarker,
		ApplicationMarker, ServiceMarker, ReceiverMarker, ViewModelMarker,
		ActivityMarker, FragmentMarker, DialogMarker, PhotoFragmentInjector,
		DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
