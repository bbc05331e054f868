/*
 * Binds one String to a single text view. setText or setVariable(2, …) stores it, sets bit 0x1 and
 * requests a rebind; the constructor and invalidateAll set bit 0x2. When either bit is set,
 * executeBindings copies the current text into the view, null included.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appl.R;

public class TextBinding extends TextBindingBase {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public TextBinding(DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    super(bindingComponent, root, 0);
    // Two slots: the root at 0 and the text view at 1.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.textView.setTag(null);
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
    // Read once, so the view gets a single value even if setText runs during the pass.
    final String text = this.text;

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textView, text);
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
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies the text property id, the same id setVariable accepts.
    notifyPropertyChanged(2);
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
    if (2 == variableId) {
      setText((String) variable);
      return true;
    }
    return false;
  }
}
