/*
 * Binds the permission request layout, which has no bindable variables; the only work is to fill
 * the version text and a description built from string resources. The constructor sets bit 0x1 and
 * requests a rebind, and invalidateAll sets the same bit again, so the pass after either call
 * rewrites both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appl.R;
import com.google.android.material.button.MaterialButton;

public class PermissionBinding extends PermissionBindingBase {
  /**
   * The five views found by id, mapped to slots 3 to 7; slots 1 and 2 are taken by the tagged text
   * views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.iconApp, 5);
    sViewsWithIds.put(R.id.appName, 6);
    sViewsWithIds.put(R.id.btn_permit, 7);
  }

  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public PermissionBinding(DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Eight slots: index 0 is the root and 1 to 7 the views collected by mapBindings().
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots passed in the base constructor's order: 6 app name, 2 version text, 7 permit button, 4
    // close, 1 description, 5 icon, 3 title.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2],
        (MaterialButton) bindings[7], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1],
        (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[3]);
    // Clears the tags mapBindings used to find the two bound text views.
    this.versionText.setTag(null);
    this.descriptionText.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x1 forces the first executeBindings() pass to set both texts.
        this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Both texts are set only when bit 0x1 is set, so a pass after the flags were cleared changes
    // nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.versionText, "1.0.4");
      // The description format is passed the R.string.name text twice as its format arguments.
      TextViewBindingAdapter.setText(this.descriptionText, descriptionText.getResources().getString(R.string.permission_required_description, descriptionText.getResources().getString(R.string.name), descriptionText.getResources().getString(R.string.name)));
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id, since there is no variable to store.
    return true;
  }
}
