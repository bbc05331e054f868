/*
 * Abstract base for the pattern screen tied to OpenOwnerAppViewModel. Of the four views the layout
 * supplies, it keeps only the pattern lock view. Storing the view model and scheduling a rebind
 * are left to the subclass's setViewModel, and the icon, guideline and title arguments are
 * dropped.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.google.android.material.textview.MaterialTextView;
import com.valtelio.presentation.pattern.open.OpenOwnerAppViewModel;

public abstract class BaseOpenOwnerAppBinding extends ViewDataBinding {

    /**
     * Public so that a concrete binding can read it while binding; null until set.
     */
    public OpenOwnerAppViewModel viewModel;

    public final PatternLockView patternLockView;

    public BaseOpenOwnerAppBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatImageView appIcon, @SuppressWarnings("unused") @NonNull Guideline centerHorizontalScreen, @NonNull PatternLockView patternLockView, @SuppressWarnings("unused") @NonNull MaterialTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.patternLockView = patternLockView;
    }

    public abstract void setViewModel(@Nullable OpenOwnerAppViewModel viewModel);

}
