/*
 * Abstract base for the home screen binding. It keeps the ad template, the clickable root layout
 * and two category views, plus a public HomeViewModel that the subclass's click handlers read. The
 * constructor only stores references after passing the first three arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.valtelio.presentation.home.HomeViewModel;
import com.valtelio.widget.CategoryView;

public abstract class BaseHomeBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; while it is null, a click in HomeBinding does nothing.
     */
    public HomeViewModel viewModel;

    public final TemplateView adView;
    public final ConstraintLayout rootLayout;
    public final CategoryView privateCategoryView;
    public final CategoryView settingsCategoryView;

    public BaseHomeBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TemplateView ad, @NonNull ConstraintLayout root_layout, @NonNull CategoryView privateCategory, @NonNull CategoryView settingsCategory) {
        super(bindingComponent, root, localFieldCount);
        this.adView = ad;
        this.rootLayout = root_layout;
        this.privateCategoryView = privateCategory;
        this.settingsCategoryView = settingsCategory;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

}
