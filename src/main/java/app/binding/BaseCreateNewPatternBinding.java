/*
 * Abstract base for the create-pattern screen binding. It keeps the pattern view and the message
 * text view, exposes the view model as a public field and leaves setViewModel to the subclass. The
 * icon, guideline and title arguments are accepted to match the layout's views but are not kept.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.google.android.material.textview.MaterialTextView;
import com.valtelio.presentation.pattern.create.CreateNewPatternViewModel;

public abstract class BaseCreateNewPatternBinding extends ViewDataBinding {

    public static final int VIEW_ID_INDEX = 0;

    /**
     * Written by the subclass's setViewModel and read during executeBindings; null until set.
     */
    public CreateNewPatternViewModel viewModel;

    public final PatternLockView patternLockView;
    public final AppCompatTextView messageView;

    public BaseCreateNewPatternBinding(
        @NonNull Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull AppCompatImageView appIcon,
        @SuppressWarnings("unused") @NonNull Guideline centerHorizontalScreen,
        @NonNull PatternLockView patternLockView,
        @SuppressWarnings("unused") @NonNull MaterialTextView title,
        @NonNull AppCompatTextView messageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.patternLockView = patternLockView;
        this.messageView = messageView;
    }

    /**
     * CreateNewPatternBinding's implementation stores the model, marks it dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CreateNewPatternViewModel viewModel);

}
