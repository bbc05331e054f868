/*
 * Binds the vault image item, whose root is its only view: mapBindings with one slot and no id map
 * returns the image view itself at index 0. The constructor clears its tag, registers this binding
 * on the root and requests one pass, which only resets the single dirty bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.appl.R;

public class ImageBinding extends BaseImageBinding {

    /**
     * Every bit stays set until the constructor lowers the value to 0x1.
     */
    public long dirtyFlags = -1L;

    public ImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (AppCompatImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        imageView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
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
        // No observable is registered, so every change report is declined.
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
        return true;
    }
}
