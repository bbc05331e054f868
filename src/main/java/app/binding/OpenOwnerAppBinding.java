package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;
import com.google.android.material.textview.MaterialTextView;
import com.valtelio.presentation.pattern.open.OpenOwnerAppViewModel;
import patternlock.binding.PatternViewModelBinder;

/**
 * Binding for the owner-app screen; its only bound expression pushes the view model into the
 * pattern lock view.
 */
public class OpenOwnerAppBinding extends BaseOpenOwnerAppBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are indexes into the bindings array built by mapBindings(); index 1 is the pattern view,
        // which has no entry here and is found by its tag instead.
        sViewsWithIds.put(R.id.centerHorizontalScreen, 2);
        sViewsWithIds.put(R.id.appIcon, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    /**
     * Starts as all bits set; the constructor narrows it to 2 before the first rebind request.
     */
    public long mDirtyFlags = -1L;

    public OpenOwnerAppBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OpenOwnerAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (Guideline) bindings[2], (PatternLockView) bindings[1], (MaterialTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        patternLockView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the first full bind, so executeBindings() runs the view model binder even before a
            // view model is set.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenOwnerAppViewModel openOwnerAppViewModel = viewModel;

        // Mask 3 covers bit 1 (view model changed) and bit 2 (initial bind); either one rebinds
        // the pattern view.
        if ((dirtyFlags & 3) != 0) {

            // On the first pass the view model may still be null and is passed on as is.
            PatternViewModelBinder.bindViewModel(patternLockView, openOwnerAppViewModel);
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
    public void setViewModel(OpenOwnerAppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set the flag before notifyPropertyChanged(3) and requestRebind() so the scheduled rebind sees the new view model.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((OpenOwnerAppViewModel) variable);
            return true;
        }
        return false;
    }
}
