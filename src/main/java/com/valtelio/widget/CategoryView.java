/*
 * Builds a clickable card that shows an icon and a name from an inflated binding layout. The
 * constructor inflates the layout into the card, then sets a white background, a density-scaled
 * elevation and rounded corners. setIcon and setName later write into the binding's views.
 */
package com.valtelio.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import app.binding.BaseIconNameBinding;

import com.appl.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ui.Dimensions;

public final class CategoryView extends MaterialCardView {
    /**
     * Holds the inflated child views; it is set once in the constructor and exposed through
     * getBinding.
     */
    public final BaseIconNameBinding binding;

    public final BaseIconNameBinding getBinding() {
        return this.binding;
    }


    public final void setIcon(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        binding.iconView.setImageDrawable(drawable);
    }

    public final void setName(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        binding.nameView.setText(text);
    }

    public CategoryView(final Context context,
                        final AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing true attaches the inflated layout to this card as its content.
        BaseIconNameBinding inflated = BaseIconNameBinding.inflate(LayoutInflater.from(context), this, true);

        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
        this.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // Sizes are given in dp and converted with this density: at density 2.0 the elevation is 8
        // px and the corner radius is 24 px.
        DisplayMetrics it = Dimensions.displayMetrics;
        this.setCardElevation(it.density * 4.0F);
        float finalCornerRadius = 12.0F * it.density;
        // Clickable and focusable let the card receive taps and keyboard focus.
        this.setClickable(true);
        this.setFocusable(true);
        ShapeAppearanceModel shapeAppearanceModel = this.getShapeAppearanceModel();
        Objects.requireNonNull(shapeAppearanceModel);
        // The builder starts from the card's current shape, so any field not set below keeps its
        // existing value.
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        // round the two top corners
        shapeAppearanceModelBuilder.setTopLeftCorner(new RoundedCornerTreatment());
        shapeAppearanceModelBuilder.setTopLeftCornerSize(new AbsoluteCornerSize(finalCornerRadius));
        shapeAppearanceModelBuilder.setTopRightCorner(new RoundedCornerTreatment());
        shapeAppearanceModelBuilder.setTopRightCornerSize(new AbsoluteCornerSize(finalCornerRadius));
        // Sets the same radius on all four corners, so the bottom corners use it as well; the next
        // line sets them to that value again.
        shapeAppearanceModelBuilder.setAllCornerSizes(finalCornerRadius);
        shapeAppearanceModelBuilder.setBottomLeftCornerSize(finalCornerRadius).setBottomRightCornerSize(finalCornerRadius);
        // Nothing changes on screen until the built model is applied here.
        this.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
    }
}
