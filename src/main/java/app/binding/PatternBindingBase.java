/*
 * Abstract base for the pattern change screen binding: it holds a pattern view, a hint text view
 * and the bindable ChangePatternViewModel, and leaves setViewModel to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.valtelio.presentation.pattern.change.ChangePatternViewModel;

public abstract class PatternBindingBase extends ViewDataBinding {
  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final AppCompatTextView hintText;

  @Bindable
  public ChangePatternViewModel viewModel;

  public PatternBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconAppView, Guideline marginBottomGuideline,
      PatternLockView patternLockViewView, AppCompatTextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The PatternLockView argument is exposed as patternLockView and the hint text argument as
    // hintText.
    this.patternLockView = patternLockViewView;
    this.hintText = hintTextView;
  }

  public abstract void setViewModel(@Nullable ChangePatternViewModel viewModel);
}
