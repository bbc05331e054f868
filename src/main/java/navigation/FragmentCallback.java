package navigation;

import com.valtelio.presentation.apps.AppListFragment;

/**
 * Writes the load outcome into the fragment, where an error clears any earlier result.
 */
public final class FragmentCallback  extends loading.LoadCallback {
    public final AppListFragment fragment;

    @Override
    public void onError(errors.LoadError token) {
        this.fragment.viewModelDelegate = null;
    }

    @Override
    public void onLoaded(Object data) {
        // Data must be a LoadedItem, or the cast throws ClassCastException.
        loading.LoadedItem model = (loading.LoadedItem) data;
        this.fragment.viewModelDelegate = model;
    }

    public FragmentCallback(AppListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
