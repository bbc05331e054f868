/*
 * Fragment base that shows the subclass's binding root as its view and routes navigation requests
 * from its ViewModelActions. onViewCreated observes navEvents and wraps a FragmentEventHandler in
 * an ActionObserver. Each emitted event is then run against this fragment's NavController.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<VM extends ViewModelActions, B extends ViewDataBinding> extends Fragment {
    public abstract B getBinding();
    public abstract VM getViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding must already return a binding during onCreate, before any view exists.
        getBinding().setLifecycleOwner(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // inflater is only null-checked, and container and savedInstanceState are unused; the view
        // comes wholly from getBinding.
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Subscribe to the view model's navigation events only while nothing observes them yet.
        if (!getViewModel().navEvents.hasObservers()) {
            LiveData liveData = getViewModel().navEvents;
            FragmentEventHandler action = new FragmentEventHandler((BaseFragment<ViewModelActions, ViewDataBinding>) (BaseFragment) this);
            // Observing with this fragment as owner ties the subscription to the fragment's
            // lifecycle.
            liveData.observe(this, new ActionObserver(action));
        }
    }

}
