/*
 * Binds the category item layout, which has no variables. The constructor finds the icon and name
 * by id, clears the root's tag, registers this binding on the root and schedules one pass. That
 * pass only clears the single dirty bit; the views' content is never set here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.appl.R;

public class IconNameBinding extends BaseIconNameBinding {

    @NonNull
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.icon, 1);
        VIEWS_WITH_IDS.put(R.id.name, 2);
    }

    public IconNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private IconNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1], // R.id.icon
                (AppCompatTextView) bindings[2] // R.id.name
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // One bit is enough because executeBindings has nothing to bind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @SuppressWarnings("UnknownNullness")
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
        // Local field count 0 means no observable is ever registered.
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
        // Returns true for every id without storing the value.
        return true;
    }
}
