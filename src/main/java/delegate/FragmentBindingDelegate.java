package delegate;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

/**
 * Inflates a fragment's data-binding layout on first use (also from onCreate) and keeps it.
 */
public final class FragmentBindingDelegate<T extends ViewDataBinding> {
    private final int layoutId;
    private T binding;

    public FragmentBindingDelegate(int layoutId) {
        this.layoutId = layoutId;
    }

    public T getValue(Fragment thisRef, KProperty<?> property) {
        // Inflated with no parent and not attached; every later read returns this same binding.
        if (binding == null)
            binding = DataBindingUtil.inflate(thisRef.getLayoutInflater(), layoutId, null, false);
        return binding;
    }
}
