/*
 * Binds a layout with a single unlock button and no bindable variables. The constructor finds the
 * button by id, tags the root with this binding and sets bit 0x2. executeBindings only clears the
 * flags, so the one visible effect of a pass is that hasPendingBindings turns false; invalidateAll
 * sets 0x2 again and requests another such pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appl.R;
import com.google.android.material.button.MaterialButton;

public class UnlockButtonBinding extends ButtonBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The button is found by its id and goes into slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.btnUnlock, 1);
  }

  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public UnlockButtonBinding(DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private UnlockButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button is handed to the base constructor, which exposes it as unlockButton.
    super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so clearing the flags is all executeBindings() does.
    synchronized (this) {
            this.mDirtyFlags = 0L;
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
  public boolean onFieldChange(int localFieldId, Object object,
    int fieldId) {
    return false;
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
    // Returns true for every id, since there is no variable to store.
    return true;
  }
}
