package com.valtelio.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;

import app.binding.BaseIconNameBinding;

import com.appl.R;
import com.google.android.material.card.MaterialCardView;

import contentcompat.ContextHelper;

import display.DisplayUtils;

import java.util.Objects;

import runtime.Checks;

import script.util.CornerTreatments;

import shape.FixedCornerSize;
import shape.ShapeModel;

/**
 * Clickable card that shows an icon and a name from the inflated binding.
 */
public final class CategoryView extends MaterialCardView {
    public final BaseIconNameBinding binding;

    public final BaseIconNameBinding getBinding() {
        return this.binding;
    }


    public final void setIcon(Drawable drawable) {
        Checks.checkNotNullParameter(drawable, "drawable");
        binding.iconView.setImageDrawable(drawable);
    }

    public final void setName(String text) {
        Checks.checkNotNullParameter(text, "text");
        binding.nameView.setText(text);
    }

    public CategoryView(final Context context,
                        final AttributeSet attrs) {
        super(context, attrs, 0);
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(context, "context");
        // attachToParent is true, so the inflated layout becomes this card's child.
        BaseIconNameBinding inflated = BaseIconNameBinding.inflate(LayoutInflater.from(context), this, true);

        Checks.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
        this.setCardBackgroundColor(ContextHelper.getColor(context, R.color.white));
        DisplayMetrics it = DisplayUtils.metrics;
        // 4dp elevation converted to pixels. At a density of 2 this is 8px.
        this.setCardElevation(it.density * 4.0F);
        // 12dp corner radius. At a density of 3 this is 36px.
        float finalCornerRadius = 12.0F * it.density;
        // Clickable and focusable so the card takes touch and keyboard focus.
        this.setClickable(true);
        this.setFocusable(true);
        ShapeModel shapeAppearanceModel = this.getShapeAppearanceModel();
        // Throws if the card has no shape model to copy from.
        Objects.requireNonNull(shapeAppearanceModel);
        ShapeModel sourceModel = shapeAppearanceModel;
        ShapeModel.Builder shapeAppearanceModelBuilder = new ShapeModel.Builder(sourceModel);
        // round the two top corners
        shapeAppearanceModelBuilder.topLeftCorner = CornerTreatments.create(0);
        ShapeModel.Builder.treatmentSize(shapeAppearanceModelBuilder.topLeftCorner);
        shapeAppearanceModelBuilder.topLeftCornerSize = new FixedCornerSize(finalCornerRadius);
        shapeAppearanceModelBuilder.topRightCorner = CornerTreatments.create(0);
        ShapeModel.Builder.treatmentSize(shapeAppearanceModelBuilder.topRightCorner);
        shapeAppearanceModelBuilder.topRightCornerSize = new FixedCornerSize(finalCornerRadius);
        // This sets one radius on every corner and replaces the top sizes set above, so all four
        // corners use finalCornerRadius.
        shapeAppearanceModelBuilder.setAllCornerSizes(finalCornerRadius);
        shapeAppearanceModelBuilder.setBottomCornerSizes(finalCornerRadius);
        ShapeModel resultModel = shapeAppearanceModelBuilder.build();
        this.setShapeAppearanceModel(resultModel);
    }
}
