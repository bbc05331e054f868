/*
 * Binds the overlay permission screen: it fills one text view with a fixed literal and the other
 * with a formatted description string. The button and close icon are only exposed through
 * BasePermitBinding. A single dirty bit under the object lock triggers the fill: the constructor
 * and invalidateAll set it, and executeBindings clears it after taking a snapshot, so the texts
 * are written once per invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.appl.R;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PermitBinding extends BasePermitBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title, 3);
        VIEWS_WITH_IDS.put(R.id.close, 4);
        VIEWS_WITH_IDS.put(R.id.iconApp, 5);
        VIEWS_WITH_IDS.put(R.id.appName, 6);
        VIEWS_WITH_IDS.put(R.id.btn_permit, 7);
    }

    public PermitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private PermitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow BasePermitBinding's parameter order, so slot 2 lands in titleView and
        // slot 1 in appNameView.
        super(bindingComponent, root, 0,
            (AppCompatTextView) bindings[6], // R.id.appName
            (AppCompatTextView) bindings[2],
            (MaterialButton) bindings[7], // R.id.btn_permit
            (AppCompatImageView) bindings[4], // R.id.close
            (AppCompatTextView) bindings[1],
            (AppCompatImageView) bindings[5], // R.id.iconApp
            (AppCompatTextView) bindings[3] //R.id.title
        );
        // Only the two text views taken from slots 1 and 2 and the root layout have their tags
        // cleared.
        titleView.setTag(null);
        appNameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @SuppressWarnings("UnknownNullness")
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a concurrent invalidateAll is not
            // cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // titleView gets the fixed literal text, not a resource.
            TextViewBindingAdapter.setText(titleView, "1.0.4");
            // The description resource is formatted with the R.string.name text as both of its
            // arguments, all looked up through appNameView's resources.
            TextViewBindingAdapter.setText(appNameView, appNameView.getResources().getString(R.string.request_overlay_description, appNameView.getResources().getString(R.string.name), appNameView.getResources().getString(R.string.name)));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, @SuppressWarnings("UnknownNullness") Object object, int fieldId
    ) {
        // No observable fields exist here, so nothing is handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and ignored.
        return true;
    }
}
