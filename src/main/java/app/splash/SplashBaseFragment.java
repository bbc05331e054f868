package app.splash;

import androidx.databinding.ViewDataBinding;

import com.valtelio.presentation.splash.SplashFragment;

import com.valtelio.presentation.splash.SplashFragmentInjector;

import app.settings.BaseHiltFragment;
import app.ui.ViewModelActions;

/**
 * Hilt base of one fragment: the component manager and the wrapped context come from
 * BaseHiltFragment; only the injection differs.
 */
public abstract class SplashBaseFragment<VM extends ViewModelActions, B extends ViewDataBinding>
        extends BaseHiltFragment<VM, B> {

    /**
     * Overrides the base hook only to choose this fragment's injector. The component must
     * implement SplashFragmentInjector, or the cast throws.
     */
    @Override
    public void injectIfNeeded() {
        // The flag is set before inject runs, so an inject that throws is not retried. The cast
        // throws ClassCastException unless this is a SplashFragment.
        if (!injected) {
            injected = true;
            ((SplashFragmentInjector) generatedComponent()).injectSplashFragment((SplashFragment) SplashBaseFragment.this);
        }
    }
}
