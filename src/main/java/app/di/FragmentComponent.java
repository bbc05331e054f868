package app.di;

import app.photos.fragment.PhotoFragmentInjector;
import change.ApplicationMarker;
import create.ServiceMarker;
import dagger.hilt.internal.GeneratedComponent;
import home.ProviderMarker;
import license.ActivityMarker;
import navigation.FragmentInjector;
import open.ReceiverMarker;
import privacypolicy.FragmentMarker;
import app.settings.ViewModelMarker;
import splash.DialogMarker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment scope base; it joins every fragment injector marker with the view model factory entry
 * point, so one component can serve any fragment shown.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, FragmentInjector, ProviderMarker,
		ApplicationMarker, ServiceMarker, ReceiverMarker, ViewModelMarker,
		ActivityMarker, FragmentMarker, DialogMarker, PhotoFragmentInjector,
		DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
