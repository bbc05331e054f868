/*
 * Binds the web content layout, which has no variables or observables. The constructor maps view
 * ids to slots in a four-entry array and passes the typed views up to WebContentBinding. It then
 * queues a rebind. The dirty flag only shows whether that first bind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appl.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for the web content layout with no bound expressions; executeBindings() only clears the dirty flag.
 */
public class PrivacyPolicyBinding extends WebContentBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is the root, so these start at
     * 1 and mapBindings gets size 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.ad, 3);
    }

    /**
     * -1 sets every bit, so a check made before the constructor body runs sees the binding as
     * pending.
     */
    public long mDirtyFlags = -1L;

    public PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TemplateView) bindings[3], (MaterialToolbar) bindings[1], (WebView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets later lookups of the binding for this view find
        // it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 only marks the initial bind; only hasPendingBindings() reads it.
            mDirtyFlags = 1L;
        }

        // Queues executeBindings, which clears the flag set just above.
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
        // No field is observed, so no change ever marks the binding dirty.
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
        return true;
    }
}
