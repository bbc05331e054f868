/*
 * Abstract holder for the settings screen's ad template, list container and toolbar. Of the five
 * views passed in, generalContent and generalTitle are not kept.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.valtelio.presentation.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public final TemplateView ad;

    public final LinearLayoutCompat contentList;

    public final MaterialToolbar toolbar;

    public SettingsBinding(Object bindingComponent, View root, int localFieldCount, TemplateView ad, MaterialCardView generalContent, LinearLayoutCompat generalList, AppCompatTextView generalTitle, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.ad = ad;
        // contentList is the generalList view under another name, not a separate container.
        this.contentList = generalList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

}
