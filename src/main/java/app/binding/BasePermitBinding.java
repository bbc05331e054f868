/*
 * Base binding for the overlay permission screen that keeps two text views, the permit button and
 * the close icon. Fields are wired by parameter position rather than by parameter name, so the
 * subclass has to pass views in exactly this order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BasePermitBinding extends ViewDataBinding {

    public static final int VIEW_ID_INDEX = 0;

    public final AppCompatTextView appNameView;

    public final AppCompatTextView titleView;

    public final MaterialButton permitButton;

    public final AppCompatImageView closeView;

    public BasePermitBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @SuppressWarnings("unused") @NonNull AppCompatTextView appName, @NonNull AppCompatTextView centerHorizontalGuideLine, @NonNull MaterialButton permitMaterialButton, @NonNull AppCompatImageView close, @NonNull AppCompatTextView body, @SuppressWarnings("unused") @NonNull AppCompatImageView iconApp, @SuppressWarnings("unused") @NonNull AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        // appNameView receives the argument in the body position, which PermitBinding fills from
        // slot 1.
        this.appNameView = body;
        // titleView receives the second text-view argument, which PermitBinding fills from slot 2.
        this.titleView = centerHorizontalGuideLine;
        this.permitButton = permitMaterialButton;
        this.closeView = close;
    }

}
