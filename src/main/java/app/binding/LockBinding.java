/*
 * Shows one AppInfo as a row with its icon, its label as text and a lock button whose drawable
 * follows the isLauncher flag. setLockState or setVariable(1, …) stores the value, sets bit 0x1
 * and requests a rebind; the constructor and invalidateAll set bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock and, when either bit is set, reads the current
 * lockState and pushes it into the three views.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.AppInfo;

import com.appl.R;

public class LockBinding extends LockBindingBase {
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public LockBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Four slots and no id map: the root at 0, then the icon, text and button at 1, 2 and 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private LockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageButton) bindings[3],
        (AppCompatTextView) bindings[2]);
    // Clears the tags mapBindings used to find these views.
    this.iconView.setTag(null);
    this.lockButton.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.lockText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x2 is the initial flag; executeBindings() tests 0x3, so either it or a setLockState call triggers a
        // rebind.
        this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Flags are read and cleared together so a setter racing with executeBindings() schedules another pass
        // rather than being lost.
        mDirtyFlags = 0;
    }
    // Defaults used when lockState is null: no icon, the unlocked state and null text.
    Drawable lockStateIcon = null;
    boolean lockStateIsLocked = false;
    String stringValueOfLockStateStatusText = null;
    Drawable lockButtonDrawable = null;

    final AppInfo lockState = this.lockState;

    if ((dirtyFlags & 0x3L) != 0) {
            if (lockState != null) {
                    lockStateIcon = lockState.icon;
                    lockStateIsLocked = lockState.isLauncher;
                    stringValueOfLockStateStatusText = String.valueOf(lockState.label);
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(lockStateIsLocked) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Closed lock for a locked app, open lock otherwise
        lockButtonDrawable = AppCompatResources.getDrawable(lockButton.getContext(),
            lockStateIsLocked ? R.drawable.ic_baseline_lock_24 : R.drawable.ic_baseline_lock_open_24);
    }

    // Same condition as the block above, so the views take the values just computed; with a null
    // lockState the icon is cleared and the button gets the open lock drawable.
    if ((dirtyFlags & 0x3L) != 0) {
        this.iconView.setImageDrawable(lockStateIcon);
        // getDrawable can return null, and the button then keeps its previous image.
        if (lockButtonDrawable != null) {
            this.lockButton.setImageDrawable(lockButtonDrawable);
        }
        TextViewBindingAdapter.setText(this.lockText, stringValueOfLockStateStatusText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // True while any bit is set, until executeBindings clears them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setLockState(@Nullable AppInfo lockState) {
    // The field is written before the bit is set, so the pass requested below reads the new value.
    this.lockState = lockState;
    synchronized(this) {
        // 0x1 marks lockState changed; notifyPropertyChanged(1) notifies the field id for listeners.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
    int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than adding a bit; 0x2 still passes the 0x3 test in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 1 is lockState; any other id returns false so the caller knows the variable was not
    // taken.
    if (1 == variableId) {
      // A value that is not an AppInfo makes this cast throw ClassCastException.
      setLockState((AppInfo) variable);
      return true;
    }
    return false;
  }
}
