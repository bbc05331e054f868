/*
 * Base binding for the vault image item layout. It exposes the single image view and a static
 * inflate method.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appl.R;

public abstract class BaseImageBinding extends ViewDataBinding {

    public static final int IMAGE_INDEX = 0;

    public final AppCompatImageView imageView;

    public BaseImageBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static BaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_vault_image with the default DataBindingComponent; the parent and
        // the attach flag pass straight through to the inflater.
        return ViewDataBinding.<BaseImageBinding>inflateInternal(inflater, R.layout.item_vault_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
