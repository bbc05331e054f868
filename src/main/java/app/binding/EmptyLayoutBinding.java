/*
 * Binds a layout that has no variables and observes no fields. The constructor tags itself onto
 * the root view and schedules one rebind. executeBindings() then only clears the dirty flag.
 * hasPendingBindings() reports true until that pass runs, or again after invalidateAll().
 * setVariable() accepts any id and stores nothing.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appl.R;

public class EmptyLayoutBinding extends BaseBinding {

    public long mDirtyFlags = -1L;

    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects a single view, the root ConstraintLayout at index 0, with no
        // included layouts and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag this class uses; it stays set until executeBindings() clears
            // it.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning true reports every variable as accepted, though none is kept.
        return true;
    }
}
