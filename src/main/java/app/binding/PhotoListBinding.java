/*
 * Binds the photo vault screen to a PhotoViewModel. It observes the model's uiState StateFlow to
 * toggle the FAB and the progress indicator. It also installs a VaultImageAdapter on the recycler
 * once and afterwards only refreshes it. Three dirty bits drive executeBindings(): 1 for a uiState
 * emission, 2 for a new view model, and 4 for the initial or invalidated full bind. The flow
 * registered in slot 0 reports emissions through onFieldChange(), which sets bit 1 and returns
 * true so a rebind follows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.SpacingItemDecoration;
import app.ralvanor.UiState;
import app.security.KeyProvider;
import app.vault.photos.PhotoClickReference;
import app.vault.photos.VaultImageAdapter;
import com.appl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valtelio.presentation.vaults.photos.PhotoViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

public class PhotoListBinding extends PhotosBinding {

    /**
     * Maps the app bar and toolbar ids to bindings-array indexes 4 and 5; the root, recycler,
     * progress indicator and FAB fill indexes 0 to 3 by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * Declared here rather than in PhotosBinding and assigned from bindings index 1 after the
     * super call.
     */
    public final RecyclerView recycler;

    public long mDirtyFlags = -1L;

    public PhotoListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PhotoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that executeBindings() uses for
        // the uiState flow.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (FloatingActionButton) bindings[3], (CircularProgressIndicator) bindings[2], (MaterialToolbar) bindings[5]);
        this.fab.setTag(null);
        this.progressIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recycler = ((RecyclerView) bindings[1]);
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 passes both the mask 7 and mask 6 checks, so the first pass sets the state
            // views and also builds the adapter.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made while this pass
            // runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when there is no view model or no state value: spinner VISIBLE and
        // FAB disabled.
        int progressIndicatorProgess1 = View.VISIBLE;
        boolean searchBarEnableria = false;
        Unit refreshed = null;
        PhotoViewModel photoViewModel = viewModel;
        StateFlow<UiState> photoViewModelUiState = null;
        long dirtyFlagsOrWithRebindCallbacks = dirtyFlags;

        if ((dirtyFlagsOrWithRebindCallbacks & 7) != 0) {
            if (photoViewModel != null) {
                photoViewModelUiState = photoViewModel.uiState;
            }

            // Called even with a null flow, so any earlier registration in slot 0 is dropped when
            // the view model is removed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, photoViewModelUiState);

            if (photoViewModelUiState != null) {
                UiState photoViewModelUiStateGet = photoViewModelUiState.getValue();
                if (photoViewModelUiStateGet != null) {
                    // Ordinals 1 and 2 show the progress indicator; ordinal 0 and any other value
                    // hide it.
                    switch (photoViewModelUiStateGet.ordinal()) {
                        case 1:
                        case 2:
                            progressIndicatorProgess1 = View.VISIBLE;
                            break;
                        case 0:
                            progressIndicatorProgess1 = View.GONE;
                            break;
                        default:
                            progressIndicatorProgess1 = View.GONE;
                    }

                    // The FAB follows the inverse rule: it is enabled for every ordinal except 1
                    // and 2. For example, ordinal 0 gives a GONE spinner and an enabled FAB.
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
        // Same mask as the computation above, so the FAB and spinner are rewritten on every dirty
        // pass, including with the defaults.
        if ((dirtyFlagsOrWithRebindCallbacks & 7) != 0) {
            this.fab.setEnabled(searchBarEnableria);
            progressIndicator.setVisibility(progressIndicatorProgess1);
        }
        // Mask 6 leaves out bit 1, so a uiState emission alone never touches the list.
        if ((dirtyFlagsOrWithRebindCallbacks & 6) != 0) {
            RecyclerView recyclerView = recycler;

            // An existing adapter is only refreshed; otherwise the list is set up once.
            RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
                // Marks the refresh so the one-time setup below is skipped.
                refreshed = Unit.INSTANCE;
            }

            // Reached on the first bind with no adapter yet; photoViewModel must not be null here
            // or reading photoItems throws.
            if (refreshed == null) {

                // Runs only when the recycler has no adapter, alongside the adapter installation.
                recyclerView.addItemDecoration(new SpacingItemDecoration());

                // The key bytes are passed straight into the adapter.
                byte[] bytes = KeyProvider.getKey(recyclerView.getContext());

                // The click reference wraps the same view model whose photoItems feed the adapter.
                recyclerView.setAdapter(new VaultImageAdapter(
                        bytes,
                        photoViewModel.photoItems,
                        new PhotoClickReference(photoViewModel)
                ));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the UI state flow registered in executeBindings().
                return onChangeViewModelUiState((StateFlow<UiState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(StateFlow<UiState> viewModelUiState, int fieldId) {
        // fieldId 0 is the whole-value change reported for a StateFlow emission; other field ids
        // are ignored and return false.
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
            // Bit 2 passes both masks, so the state views are recomputed and the recycler branch
            // runs for the new model.
            mDirtyFlags |= 2L;
        }
        // 3 is the same variable id that setVariable() routes here.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which alone passes both masks and forces a full
            // pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the only variable accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((PhotoViewModel) variable);
            return true;
        }
        return false;
    }
}
