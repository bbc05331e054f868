package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only bound view is one image.
 */
public abstract class BaseImageBinding extends ViewDataBinding {

    /**
     * Index of the image in the bindings array.
     */
    public static final int IMAGE_INDEX = 0;

    public final AppCompatImageView imageView;

    public BaseImageBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
