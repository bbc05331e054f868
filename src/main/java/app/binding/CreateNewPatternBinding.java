/*
 * Binds the create-pattern screen to a CreateNewPatternViewModel: the model's observable message
 * is shown in the message view, and the model itself goes to the pattern lock view. Three dirty
 * bits guarded by the object lock drive rebinding: 0x1 when the message changes, 0x2 when a new
 * view model is set and 0x4 for a full bind. Setters raise bits and request a rebind.
 * executeBindings snapshots and clears the bits, then updates only what they cover.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;
import com.google.android.material.textview.MaterialTextView;
import com.valtelio.presentation.pattern.create.CreateNewPatternViewModel;

import patternlock.binding.PatternViewModelBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CreateNewPatternBinding extends BaseCreateNewPatternBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Every bit starts set; the constructor resets it to 0x4 for the first full pass.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.centerHorizontalScreen, 3);
        VIEWS_WITH_IDS.put(R.id.appIcon, 4);
        VIEWS_WITH_IDS.put(R.id.title, 5);
    }

    public CreateNewPatternBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private CreateNewPatternBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field slot is reserved for the view model's message observable.
        super(bindingComponent, root, 1,
            (AppCompatImageView) bindings[4], // R.id.appIcon
            (Guideline) bindings[3], // R.id.centerHorizontalScreen
            (PatternLockView) bindings[1],
            (MaterialTextView) bindings[5], // R.id.title
            (AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        patternLockView.setTag(null);
        messageView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        final int localFieldId, @SuppressWarnings("UnknownNullness") final Object object, final int fieldId
    ) {
        if (localFieldId != 0) {
            return false;
        }
        final ObservableField<String> message = (ObservableField<String>) object;

        // Only field id 0 flags the message. A change on that field sets bit 0x1, and the next
        // pass updates the text but not the pattern view, since 0x1 & 0x6 is 0.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @SuppressWarnings("UnknownNullness")
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together keeps any bit raised during the pass for the following
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateNewPatternViewModel vm = viewModel;
        String messageGet = null;

        long vmDirty = dirtyFlags & 0x7L;

        if (vmDirty != 0) {
            ObservableField<String> message = vm != null ? vm.message : null;
            // Moves the listener to the current model's message, or removes it when either is
            // null, so an old model can no longer change the text.
            updateRegistration(0, message);
            messageGet = message != null ? message.get() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Skipped for a message-only change; runs with null when no view model is set.
            PatternViewModelBinder.bindViewModel(patternLockView, vm);
        }
        if (vmDirty != 0) {
            TextViewBindingAdapter.setText(messageView, messageGet);
        }
    }

    @Override
    public void setViewModel(@Nullable CreateNewPatternViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls inside both masks in executeBindings, so a new model refreshes both
            // the message registration and the pattern view.
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about property id 3, the id that setVariable routes
        // here.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because 0x4 triggers every step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((CreateNewPatternViewModel) variable);
            return true;
        }
        return false;
    }
}
