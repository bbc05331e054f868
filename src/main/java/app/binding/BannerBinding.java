/*
 * Binds a layout holding a navigation fragment container and a banner view, and has no bindable
 * variables. The constructor collects the views through mapBindings, tags the root with this
 * binding and sets bit 0x1. executeBindings then only clears that bit, so the one visible effect
 * of a pass is that hasPendingBindings turns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.appl.R;
import com.valtelio.widget.admob.BannerView;

public class BannerBinding extends BannerBindingBase {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root layout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homeNavigationFragment, 1);
    sViewsWithIds.put(R.id.adView, 2);
  }

  /**
   * Starts with every bit set and is set to 0x1 by the constructor.
   */
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public BannerBinding(DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Three slots: the root plus the two views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the banner and slot 1 the fragment container, in the order the base constructor
    // takes them.
    super(bindingComponent, root, 0, (BannerView) bindings[2], (FragmentContainerView) bindings[1]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so it can be found from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // No bindable data exists, so executeBindings() just clears the flags.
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
