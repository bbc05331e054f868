/*
 * Base binding for the category layout. It exposes the icon and name views and offers a static
 * inflate entry point alongside the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appl.R;

public abstract class BaseIconNameBinding extends ViewDataBinding {

    public static final int VIEW_ID_INDEX = 0;

    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;

    public BaseIconNameBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = icon;
        this.nameView = name;
    }

    @NonNull
    public static BaseIconNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library inflates R.layout.view_category with the default component and returns the
        // binding it creates for that layout, typed as this class. The root and attachToRoot
        // arguments pass through unchanged.
        return ViewDataBinding.<BaseIconNameBinding>inflateInternal(inflater, R.layout.view_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
