/*
 * Binds the change-pattern screen to a ChangePatternViewModel: the observable message feeds the
 * hint text, the view model goes to the pattern lock view, and the back button navigates through
 * the view model. State lives in three dirty bits guarded by the object lock: 0x1 for a message
 * change, 0x2 for a new view model and 0x4 for a full bind. setViewModel, onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits in one
 * step and touches only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;
import com.valtelio.presentation.pattern.change.ChangePatternViewModel;

import callback.ClickHandler;
import navigation.NavigationEvents;
import patternlock.binding.PatternViewModelBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewModelActions;

import java.util.Objects;

public class ChangePatternBinding extends PatternBindingBase implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    @NonNull
    public final View.OnClickListener clickListener;

    @NonNull
    public final AppCompatImageButton backButton;

    /**
     * Starts with every bit set; the constructor narrows it to 0x4 so that the first pass does a
     * full bind.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.centerHorizontalScreen, 4);
        VIEWS_WITH_IDS.put(R.id.appIcon, 5);
    }

    public ChangePatternBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ChangePatternBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 reserves the single slot used to watch the view model's
        // message.
        super(bindingComponent, root, 1,
            (AppCompatImageView) bindings[5], // R.id.appIcon
            (Guideline) bindings[4], // R.id.centerHorizontalScreen
            (PatternLockView) bindings[2],
            (AppCompatTextView) bindings[3]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        backButton = (AppCompatImageButton) bindings[1];
        backButton.setTag(null);
        patternLockView.setTag(null);
        hintText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // A single listener instance serves the back button, and onClick does not inspect the id
        // it receives.
        clickListener = new ClickHandler(this, 1);

        synchronized (this) {
            // 0x4 alone covers everything, because it falls inside the 0x7 mask for the message
            // and the 0x6 mask for the pattern view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @SuppressWarnings("UnknownNullness")
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change flagged while binding runs is kept
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangePatternViewModel vm = viewModel;
        String viewModelMessageGet = null;

        // Any of the three bits refreshes the message. For example, flags 0x1 from a message
        // change give vmDirty 0x1, so the text updates, while 0x1 & 0x6 is 0, so the pattern view
        // is left alone.
        long vmDirty = dirtyFlags & 0x7L;

        if (vmDirty != 0) {
            ObservableField<String> message = vm != null ? vm.message : null;
            // Re-registering moves the watch to the current model's field, or drops it when the
            // model or field is null, so a replaced model stops driving the hint.
            updateRegistration(0, message);
            viewModelMessageGet = message != null ? message.get() : null;
        }
        // The listener is attached only on a full bind. It reads viewModel at click time, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            backButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Runs for a new view model (0x2) or a full bind (0x4), and may pass null.
            PatternViewModelBinder.bindViewModel(patternLockView, vm);
        }
        if (vmDirty != 0) {
            TextViewBindingAdapter.setText(hintText, viewModelMessageGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(int viewId, @SuppressWarnings("UnknownNullness") View view) {
        ChangePatternViewModel vm = viewModel;
        // A click before any view model is set does nothing.
        if (vm != null) {
            Objects.requireNonNull(vm);
            ViewModelActions.navigateWithDefaults(vm, NavigationEvents.ChangePattern.INSTANCE, null, 2, null);
        }
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, @SuppressWarnings("UnknownNullness") Object object, int fieldId
    ) {
        // Only local field 0, the message registered in executeBindings, is handled.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<String> message = (ObservableField<String>) object;

        // Field id 0 sets the message bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangePatternViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // With flags 0x2, both 0x2 & 0x7 and 0x2 & 0x6 are non-zero, so the message is
            // re-registered and the pattern view rebound. 0x2 & 0x4 is zero, so the listener is
            // not reattached.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about property id 3, the same id that setVariable
        // accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x4 already triggers every step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is rejected so the caller knows the variable was not taken; a value of the
        // wrong type fails the cast.
        if (3 == variableId) {
            setViewModel((ChangePatternViewModel) variable);
            return true;
        }
        return false;
    }
}
