/*
 * Binds a ListViewModel to a toolbar and a RecyclerView. setViewModel or setVariable(3, …) stores
 * the model, sets bit 0x1 and requests a rebind; the constructor and invalidateAll set bit 0x2.
 * Each pass with a bit set and a non-null model builds two item adapters, one for recommended apps
 * and one for general apps, and installs a new ConcatAdapter that puts a header before each list.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.appl.R;
import com.google.android.material.appbar.MaterialToolbar;

import navigation.ListViewModel;

import app.list.GeneralItemClick;
import app.list.HeaderItem;
import app.list.ItemAdapter;
import app.list.RecommendedItemClick;

public class ToolbarListBinding extends ToolbarBindingBase {
  /**
   * Only the toolbar is found by id, in slot 2; the RecyclerView comes from slot 1 through its
   * binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  /**
   * Declared here and assigned from slot 1 after super() returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ToolbarListBinding(DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialToolbar) bindings[2]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final ListViewModel viewModel = this.viewModel;

    // A pass with the view model still null binds nothing.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        // Recommended and general apps, each list under its own header
        ItemAdapter recommendedAdapter = new ItemAdapter(viewModel.recommendedApps, new RecommendedItemClick(viewModel), viewModel.sharedState);
        // Each pass builds new adapters and replaces the RecyclerView's adapter; it does not
        // update the previous ones.
        ItemAdapter generalAdapter = new ItemAdapter(viewModel.generalApps, new GeneralItemClick(viewModel), viewModel.sharedState);
        // One divider decoration, however often the view model is set.
        if (this.recyclerView.getItemDecorationCount() == 0) {
            this.recyclerView.addItemDecoration(new DividerItemDecoration(this.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
        // Order in the list: header, recommended apps, header, general apps; each header is given
        // the same list as the adapter that follows it.
        this.recyclerView.setAdapter(new ConcatAdapter(new HeaderItem(R.string.recommend_to_lock, viewModel.recommendedApps), recommendedAdapter,
            new HeaderItem(R.string.general, viewModel.generalApps), generalAdapter));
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
  public void setViewModel(@Nullable ListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property id 3, the same id setVariable accepts.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
    int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x2, which still passes the 0x3 test.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 3 is the view model; other ids return false.
    if (3 == variableId) {
      setViewModel((ListViewModel) variable);
      return true;
    }
    return false;
  }
}
