package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoAdapter;
import app.adapter.PhotoAdapterCallback;
import app.decoration.SpacingItemDecoration;
import app.model.MediaFile;
import app.state.UiState;
import app.util.BytesProvider;
import com.appl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valtelio.presentation.vaults.photos.PhotoViewModel;

/**
 * Binding for the photo list: the UI state drives the progress indicator and fab, and the view
 * model sets up the recycler.
 */
public class PhotoListBinding extends PhotosBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids; fab, progress indicator and recycler are found by tag at indexes 3, 2
        // and 1.
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public final RecyclerView recycler;

    public long mDirtyFlags = -1L;

    public PhotoListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 6, sViewsWithIds));
    }

    private PhotoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the UI state flow.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (FloatingActionButton) bindings[3], (CircularProgressIndicator) bindings[2], (MaterialToolbar) bindings[5]);
        this.fab.setTag(null);
        this.progressIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recycler = ((RecyclerView) bindings[1]);
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 marks the first full bind; bit 1 is UI state changes and bit 2 is view model
            // changes.
            mDirtyFlags = 4L;
        }

        r();
    }

    @Override
    public void g() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressIndicatorProgess1 = 0;
        boolean searchBarEnableria = false;
        ha.k_2 refreshed = null;
        PhotoViewModel photoViewModel = viewModel;
        bb.j_2<UiState> photoViewModelUiState = null;
        long dirtyFlagsOrWithRebindCallbacks = dirtyFlags;

        // Mask 7 runs on any change, since a new view model means a new state flow to observe.
        if ((dirtyFlagsOrWithRebindCallbacks & 7) != 0) {
            if (photoViewModel != null) {
                photoViewModelUiState = photoViewModel.uiState;
            }

            // Re-registers slot 0 on every pass so a replaced or null flow stops being observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, photoViewModelUiState);

            if (photoViewModelUiState != null) {
                UiState photoViewModelUiStateGet = photoViewModelUiState.getValue();
                if (photoViewModelUiStateGet != null) {
                    // Ordinals 1 and 2 show the progress indicator (0 = VISIBLE); ordinal 0 and
                    // any other value hide it (8 = GONE).
                    switch (photoViewModelUiStateGet.ordinal()) {
                        case 1:
                        case 2:
                            progressIndicatorProgess1 = 0;
                            break;
                        case 0:
                            progressIndicatorProgess1 = 8;
                            break;
                        default:
                            progressIndicatorProgess1 = 8;
                    }

                    // The fab is enabled only outside ordinals 1 and 2; a null state leaves it
                    // disabled.
                    switch (photoViewModelUiStateGet.ordinal()) {
                        case 1:
                        case 2:
                            break;
                        default:
                            searchBarEnableria = true;
                    }

                }
            }

        }
        if ((dirtyFlagsOrWithRebindCallbacks & 7) != 0) {
            this.fab.setEnabled(searchBarEnableria);
            progressIndicator.setVisibility(progressIndicatorProgess1);
        }
        // Mask 6 skips pure UI state changes, so the adapter is not rebuilt on every state
        // emission.
        if ((dirtyFlagsOrWithRebindCallbacks & 6) != 0) {
            RecyclerView recyclerView = recycler;

            // An existing adapter is only refreshed; otherwise the list is set up once.
            RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
            if (currentAdapter != null) {
                currentAdapter.a_5.b();
                refreshed = ha.k_2.a;
            }

            // Reached on the first bind with no adapter yet; photoViewModel must not be null here
            // or uiPhotos throws.
            if (refreshed == null) {

                // The decoration is added only with a new adapter, so rebinds do not stack
                // spacing.
                recyclerView.g(new SpacingItemDecoration());

                Context context = recyclerView.getContext();
                byte[] bytes = BytesProvider.get(context);

                androidx.databinding.j_2<MediaFile> photos = photoViewModel.uiPhotos;
                PhotoAdapter adapter = new PhotoAdapter(
                        bytes,
                        photos,
                        new PhotoAdapterCallback(photoViewModel)
                );
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the UI state flow registered in g().
                return onChangeViewModelUiState((bb.j_2<UiState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(bb.j_2<UiState> viewModelUiState, int fieldId) {
        // Only field id 0 marks the state dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PhotoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of the view model property before scheduling the rebind.
        e(3);
        r();
    }

}
