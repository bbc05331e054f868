/*
 * Concrete binding for the settings layout. It maps five views with ids, plus the root, into a
 * six-slot array and hands them to SettingsBinding. It binds no expressions: executeBindings()
 * only clears the dirty flag, setViewModel() ignores its argument, and setVariable() accepts id 3
 * without keeping anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appl.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.valtelio.presentation.settings.SettingsViewModel;

public class SettingsContentBinding extends SettingsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 5 match the casts in the private constructor; index 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.generalTitle, 2);
        sViewsWithIds.put(R.id.generalContent, 3);
        sViewsWithIds.put(R.id.generalList, 4);
        sViewsWithIds.put(R.id.ad, 5);
    }

    public long mDirtyFlags = -1L;

    public SettingsContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SettingsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange() always returns
        // false.
        super(bindingComponent, root, 0, (TemplateView) bindings[5], (MaterialCardView) bindings[3], (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[2], (MaterialToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial bind; executeBindings() only clears it.
            mDirtyFlags = 2L;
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

    /**
     * Neither stores the model nor sets a dirty bit, so calling it triggers no rebind.
     */
    @Override
    public void setViewModel(SettingsViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the same single bit the constructor sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning true for id 3 reports success even though the value is discarded; other ids
        // return false.
        if (3 == variableId) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
