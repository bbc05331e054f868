/*
 * Shows a StatusState as an icon, a title and a subtitle. setStatus or setVariable(1, …) stores
 * the state, sets bit 0x1 and requests a rebind; the constructor and invalidateAll set bit 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, reads
 * resource ids from the state and updates visibility, image and texts.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.StatusState;

import com.appl.R;

public class StatusBinding extends StatusBindingBase {
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public StatusBinding(DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Four slots and no id map: the root at 0, the icon at 1, the subtitle at 2 and the title at
    // 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2]);
    this.iconView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        this.mDirtyFlags = 0x2L;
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
    // Read once into a local, so the whole pass uses one value even if setStatus runs meanwhile.
    final StatusState status = this.status;
    Integer statusTitleRes = null;
    Integer statusIconRes = null;
    // Stays 0 when status is null; 0 is no resource, so the subtitle is then left as it is.
    int statusSubtitleRes = 0;
    int titleVisibility = View.VISIBLE;
    int iconVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x3L) != 0) {
            if (status != null) {
                    // The title is taken from description, the subtitle from name and the image
                    // from icon.
                    statusTitleRes = status.description;
                    statusSubtitleRes = status.name;
                    statusIconRes = status.icon;
            }
        // Example: a state with a null description and a set icon gives titleMissing true and
        // iconMissing false, so the title goes GONE and the icon stays VISIBLE and shows its
        // image.
        final boolean titleMissing = statusTitleRes == null;
        final boolean iconMissing = statusIconRes == null;

        if((dirtyFlags & 0x3L) != 0) {
            if(titleMissing) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(iconMissing) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // A missing title is removed from the layout, a missing icon only hidden
        titleVisibility = titleMissing ? View.GONE : View.VISIBLE;
        if (iconMissing) {
            iconVisibility = View.INVISIBLE;
        }
    }

    // Visibility is always applied, but a missing resource leaves the previous image or text in
    // place.
    if ((dirtyFlags & 0x3L) != 0) {
        this.iconView.setVisibility(iconVisibility);
        if (statusIconRes != null) {
            this.iconView.setImageResource(statusIconRes.intValue());
        }
        this.titleView.setVisibility(titleVisibility);
        if (statusTitleRes != null) {
            // Resolves the string through the view's context and sets it as text.
            this.titleView.setText(this.titleView.getContext().getString(statusTitleRes.intValue()));
        }
        if (statusSubtitleRes != 0) {
            // setText(int) loads the string resource itself.
            this.subtitleView.setText(statusSubtitleRes);
        }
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
  public void setStatus(@Nullable StatusState status) {
    // The field is written before the bit is set, so the pass requested below sees the new state.
    this.status = status;
    synchronized(this) {
        // 0x1 marks status changed; notifyPropertyChanged(1) notifies its field id before the rebind.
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
      // Replaces the flags with 0x2, which still passes the 0x3 test.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 1 is status; other ids return false, and a value of another type makes the cast throw.
    if (1 == variableId) {
      setStatus((StatusState) variable);
      return true;
    }
    return false;
  }
}
