/*
 * Abstract base for the permission layout binding. Its constructor receives seven views and keeps
 * four as fields, the version text, permit button, close button and description text, and forwards
 * the component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PermissionBindingBase extends ViewDataBinding {
  public static final int layoutId = 0;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final MaterialButton permitButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * PermissionBinding picks slots from its bindings array in this parameter order; the close
   * parameter becomes closeButton.
   */
  public PermissionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appName, AppCompatTextView versionText,
      MaterialButton permitButton, AppCompatImageView close, AppCompatTextView descriptionText,
      AppCompatImageView iconApp, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionText = versionText;
    this.permitButton = permitButton;
    this.closeButton = close;
    this.descriptionText = descriptionText;
  }
}
