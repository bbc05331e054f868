/*
 * Abstract base for the unlock button binding; it forwards the component, root and field count to
 * ViewDataBinding and exposes the button it is given as unlockButton.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends ViewDataBinding {
  public static final int layoutId = 0;

  @NonNull
  public final MaterialButton unlockButton;

  public ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockButton = btnUnlock;
  }
}
