/*
 * Abstract base for the toolbar and list binding: it stores the toolbar, keeps the bindable
 * ListViewModel as a protected field that getViewModel returns, and leaves setViewModel to the
 * subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import navigation.ListViewModel;

public abstract class ToolbarBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ListViewModel viewModel;

  public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @Nullable
  public ListViewModel getViewModel() {
    // Null until setViewModel has been called.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
