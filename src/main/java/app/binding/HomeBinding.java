/*
 * Binds the home screen: it fills two category views with a fixed icon and label, and attaches
 * three click listeners that send navigation events through the HomeViewModel. Two dirty bits
 * guarded by the object lock track state: 0x2 for a full bind, set by the constructor and
 * invalidateAll, and 0x1 for a new view model. Only the full bind changes views. The listeners
 * look up viewModel at click time, so replacing the model takes effect without rebinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.appl.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.valtelio.presentation.home.HomeViewModel;
import com.valtelio.widget.CategoryView;

import callback.ClickHandler;
import navigation.NavigationEvents;
import app.ui.ViewModelActions;

import java.util.Objects;

public class HomeBinding extends BaseHomeBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final View.OnClickListener rootClickListener;
    @NonNull
    public final View.OnClickListener privateCategoryClickListener;
    @NonNull
    public final View.OnClickListener settingsCategoryClickListener;

    /**
     * All bits are set until the constructor narrows the value to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ad, 4);
    }

    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 0: nothing observable is watched, so onFieldChange returns false.
        super(bindingComponent, root, 0,
            (TemplateView) bindings[4], // R.id.ad
            (ConstraintLayout) bindings[1],
            (CategoryView) bindings[2],
            (CategoryView) bindings[3]
        );

        // Slot 0, the scroll view, is the root; slots 1 to 3 are the views whose tags are cleared
        // here.
        this.rootLayout.setTag(null);

        ((NestedScrollView) bindings[0]).setTag(null);
        this.privateCategoryView.setTag(null);
        this.settingsCategoryView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The numbers 1, 2 and 3 match the cases in onClick: root layout, private category and
        // settings category.
        privateCategoryClickListener = new ClickHandler(this, 2);
        settingsCategoryClickListener = new ClickHandler(this, 3);
        rootClickListener = new ClickHandler(this, 1);

        synchronized (this) {
            // Only the full-bind bit is raised, so the first pass sets icons, names and listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, @SuppressWarnings("UnknownNullness") final Object object, final int fieldId
    ) {
        return false;
    }

    @SuppressWarnings("UnknownNullness")
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A view-model-only change fails this test and just clears the flags: 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
            privateCategoryView.setOnClickListener(privateCategoryClickListener);
            // Icons and labels are resolved through each view's own context and resources.
            privateCategoryView.setIcon(AppCompatResources.getDrawable(privateCategoryView.getContext(), R.drawable.private_photo));
            privateCategoryView.setName(privateCategoryView.getResources().getString(R.string.private_image));
            settingsCategoryView.setOnClickListener(settingsCategoryClickListener);
            settingsCategoryView.setIcon(AppCompatResources.getDrawable(settingsCategoryView.getContext(), R.drawable.ic_category_settings));
            settingsCategoryView.setName(settingsCategoryView.getResources().getString(R.string.settings));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void
    setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, so the next pass only clears the flags;
            // the listeners pick up the new model when clicked.
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about property id 3, the id that setVariable accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, @SuppressWarnings("UnknownNullness") View view) {
        // Ids outside 1 to 3 match no case and do nothing.
        switch(sourceId) {
            case 1:
                HomeViewModel vm1 = viewModel;
                // Each case reads the field once into a local, so the null check and the call see
                // the same model; with no model set, the click is ignored.
                if (vm1 != null) {
                    Objects.requireNonNull(vm1);
                    ViewModelActions.navigateWithDefaults(vm1, NavigationEvents.Root.INSTANCE, null, 2, null);
                }
                break;
            case 2:
                HomeViewModel vm2 = viewModel;
                if (vm2 != null) {
                    Objects.requireNonNull(vm2);
                    ViewModelActions.navigateWithDefaults(vm2, NavigationEvents.PrivateCategory.INSTANCE, null, 2, null);
                }
                break;
            case 3:
                HomeViewModel vm3 = viewModel;
                if (vm3 != null) {
                    Objects.requireNonNull(vm3);
                    ViewModelActions.navigateWithDefaults(vm3, NavigationEvents.Settings.INSTANCE, null, 2, null);
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-bind bit, dropping any pending 0x1, which has no visible effect
            // anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            // The cast fails for a value that is not a HomeViewModel; null is accepted and clears
            // the model.
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
