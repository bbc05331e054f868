/*
 * Abstract holder for the photo screen's views and its PhotoViewModel, filled by a subclass from
 * the mapped bindings array. The appbar argument is accepted but not stored, so only the FAB,
 * progress indicator and toolbar are reachable as fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valtelio.presentation.vaults.photos.PhotoViewModel;

public abstract class PhotosBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings(); it stays null until setViewModel() or a direct
     * assignment sets it.
     */
    public PhotoViewModel viewModel;

    public final FloatingActionButton fab;

    public final CircularProgressIndicator progressIndicator;

    public final MaterialToolbar toolbar;

    public PhotosBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, FloatingActionButton fab, CircularProgressIndicator progressIndicator, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
    }

    /**
     * Implementations are expected to store the model and request a rebind.
     */
    public abstract void setViewModel(PhotoViewModel viewModel);

}
