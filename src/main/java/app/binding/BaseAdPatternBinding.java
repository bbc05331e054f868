/*
 * Holds the five views of the ad pattern-lock layout as public final fields for subclasses and
 * callers. It passes the binding component, root and local field count straight to ViewDataBinding
 * and does no lookups or binding of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseAdPatternBinding extends ViewDataBinding {

    public static final int VIEW_ID_INDEX = 0;

    public final TemplateView adView;
    public final AppCompatImageView iconView;
    public final Guideline guideline;
    public final PatternLockView patternLockView;
    public final MaterialTextView titleView;

    /**
     * The parameter order (ad, icon, guideline, pattern view, title) must match the casts in the
     * subclass constructor.
     */
    public BaseAdPatternBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TemplateView ad, @NonNull AppCompatImageView icon, @NonNull Guideline guideline, @NonNull PatternLockView patternLockView, @NonNull MaterialTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.adView = ad;
        this.iconView = icon;
        this.guideline = guideline;
        this.patternLockView = patternLockView;
        this.titleView = title;
    }

}
