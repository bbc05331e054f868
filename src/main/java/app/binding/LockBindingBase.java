/*
 * Abstract base for the app row binding: it stores the icon view, lock button and text view it is
 * given, holds the bindable lockState and leaves setLockState to the subclass. The constructor's
 * parameter names differ from the fields: iconApp becomes iconView, lockImage becomes lockButton
 * and title becomes lockText.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;

public abstract class LockBindingBase extends ViewDataBinding {
  public static final int layoutId = 0;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageButton lockButton;

  @NonNull
  public final AppCompatTextView lockText;

  @Bindable
  public AppInfo lockState;

  public LockBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconApp, AppCompatImageButton lockImage, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconApp;
    this.lockButton = lockImage;
    this.lockText = title;
  }

  public abstract void setLockState(@Nullable AppInfo lockState);
}
