package pattern;

import androidx.databinding.ViewDataBinding;

import com.valtelio.presentation.pattern.open.OpenOwnerAppFragment;

import com.valtelio.presentation.pattern.open.OpenOwnerAppFragmentInjector;

import app.settings.BaseHiltFragment;
import app.ui.ViewModelActions;

/**
 * Hilt base of one fragment: the component manager and the wrapped context come from
 * BaseHiltFragment; only the injection differs.
 */
public abstract class BaseOpenOwnerAppFragment<VM extends ViewModelActions, B extends ViewDataBinding>
        extends BaseHiltFragment<VM, B> {

    /**
     * Same once-only guard as the other fragment bases, through the flag and component inherited
     * from BaseHiltFragment.
     */
    @Override
    public void injectIfNeeded() {
        // The flag is set before inject runs, so an inject that throws is not retried. The cast
        // throws ClassCastException unless this is an OpenOwnerAppFragment.
        if (!injected) {
            injected = true;
            ((OpenOwnerAppFragmentInjector) generatedComponent()).injectOpenOwnerAppFragment((OpenOwnerAppFragment) BaseOpenOwnerAppFragment.this);
        }
    }
}
