/*
 * Abstract base for the text binding: it holds the bindable text and leaves setText to the
 * subclass, which TextBinding implements by storing the value and requesting a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  public static final int layoutId = 0;

  @Bindable
  public String text;

  public TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);
}
