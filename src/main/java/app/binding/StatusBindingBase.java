/*
 * Abstract base for the status row binding: it stores the icon, title and subtitle views it is
 * given, holds the bindable status value and leaves setStatus to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.StatusState;

public abstract class StatusBindingBase extends ViewDataBinding {
  public static final int layoutId = 0;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * Written by setStatus; executeBindings reads it once per pass.
   */
  @Bindable
  public StatusState status;

  public StatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * A null status hides the title (GONE) and the icon (INVISIBLE) and leaves the subtitle as it is.
   */
  public abstract void setStatus(@Nullable StatusState status);
}
