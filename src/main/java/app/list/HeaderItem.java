package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appl.R;

import app.binding.TextBindingBase;
import checks.NullChecks;
import app.model.AppInfo;

/**
 * Adapter with a single header row, shown only while the app list is not empty.
 */
public final class HeaderItem extends RecyclerView.Adapter {
    public final int titleRes;
    public final ObservableArrayList<AppInfo> apps;

    public HeaderItem(final int titleRes, final ObservableArrayList<AppInfo> apps) {
        super();
        NullChecks.checkNotNullParameter(apps, "apps");
        this.titleRes = titleRes;
        this.apps = apps;
        // Any change of the list may show or hide the header
        apps.f(new ObservableList.OnListChangedCallback<ObservableList<?>>() {
            @Override public void onChanged(final ObservableList<?> sender) {
                NullChecks.checkNotNullParameter(sender, "sender");
                // Every kind of list change triggers a full refresh, since the header count may
                // change between 0 and 1.
                HeaderItem.this.a_5.b();
            }

            @Override
            public void b(final ObservableList<?> sender, final int start, final int count) {
                NullChecks.checkNotNullParameter(sender, "sender");
                HeaderItem.this.a_5.b();
            }

            @Override
            public void c(final ObservableList<?> sender, final int start, final int count) {
                NullChecks.checkNotNullParameter(sender, "sender");
                HeaderItem.this.a_5.b();
            }

            @Override
            public void onItemRangeMoved(final ObservableList<?> sender, final int from, final int to, final int count) {
                NullChecks.checkNotNullParameter(sender, "sender");
                HeaderItem.this.a_5.b();
            }

            @Override
            public void e(final ObservableList<?> sender, final int start, final int count) {
                NullChecks.checkNotNullParameter(sender, "sender");
                HeaderItem.this.a_5.b();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        NullChecks.checkNotNullParameter(parent, "parent");
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TextBindingBase binding = (TextBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recycleview_header, parent, false, null);
        // The title is set once when the holder is created, because it never depends on position.
        binding.setText(parent.getContext().getString(titleRes));
        return new HeaderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position
    ) {NullChecks.checkNotNullParameter(((HeaderViewHolder) holder), "holder");}

    @Override
    public int getItemCount() {
        // At most one header; none for an empty list.
        return apps.isEmpty() ? 0 : 1;
    }
}
