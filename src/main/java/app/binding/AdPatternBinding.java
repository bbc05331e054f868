/*
 * Binds a pattern-lock screen whose layout has several root views and no variables. The
 * constructor gathers the five views from all roots, hands them to BaseAdPatternBinding, clears
 * their tags, marks every root as owned by this binding and schedules one rebind. Nothing is ever
 * bound, so executeBindings only clears the single dirty bit that the constructor and
 * invalidateAll set. hasPendingBindings reports whether that bit is still up.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textview.MaterialTextView;

public class AdPatternBinding extends BaseAdPatternBinding {

    /**
     * Every bit starts set; the constructor replaces it with 0x1 once the views are wired.
     */
    public long dirtyFlags = -1L;

    public AdPatternBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The bound-view array must exist before the superclass constructor runs, so it is built
        // by a static helper inside the this(...) call.
        this(bindingComponent, roots, bindViews(bindingComponent, roots));
    }

    private AdPatternBinding(
        @NonNull DataBindingComponent bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings
    ) {
        // The first root becomes the binding's root. Slot order comes from bindViews: for example,
        // slot 3 is the icon and slot 1 the guideline.
        super(bindingComponent, roots[0], 0,
            (TemplateView) bindings[0],
            (AppCompatImageView) bindings[3],
            (Guideline) bindings[1],
            (PatternLockView) bindings[2],
            (MaterialTextView) bindings[4]
        );
        // Clears the tags that mapBindings read to locate these views.
        adView.setTag(null);
        iconView.setTag(null);
        guideline.setTag(null);
        patternLockView.setTag(null);
        titleView.setTag(null);

        // Every root is tagged, not just the first, so the binding can be found from any of them.
        for (View view : roots) {
            view.setTag(R.id.dataBinding, this);
        }

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @SuppressWarnings("UnknownNullness")
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, @SuppressWarnings("UnknownNullness") Object object, int fieldId
    ) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to handle.
        return false;
    }

    // Collects the bound views of every root into one array
    @NonNull
    private static Object[] bindViews(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        Object[] bindings = new Object[5];
        for (int i=0; i<roots.length; i++) {
            // Each root is mapped into a fresh five-slot array and merged in. If two roots both
            // yield slot 0, the earlier root's view is kept.
            copyBound(mapBindings(bindingComponent, roots[i], 5, null, null), bindings);
        }
        return bindings;
    }

    private static void copyBound(Object[] from, Object[] to) {
        for (int i = 0; i < to.length; i++) {
            // Only empty slots are filled, so earlier results win; from must be at least as long
            // as to.
            if (to[i] == null) {
                to[i] = from[i];
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
