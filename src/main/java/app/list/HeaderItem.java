/*
 * Adapter for a section header in a RecyclerView: it shows one header row while the observed app
 * list has entries and none while it is empty. The constructor subscribes to the list, so every
 * insert, remove, move, change or reset calls notifyDataSetChanged, and RecyclerView then asks
 * getItemCount again. The header text is set once, when the holder is created, from the string
 * resource titleRes; binding only casts the holder.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appl.R;

import app.binding.TextBindingBase;
import kotlin.jvm.internal.Intrinsics;
import app.model.AppInfo;

public final class HeaderItem extends RecyclerView.Adapter {
    /**
     * String resource id for the header text, resolved with the parent's context.
     */
    public final int titleRes;
    /**
     * Only whether this list is empty matters to this adapter.
     */
    public final ObservableArrayList<AppInfo> apps;

    public HeaderItem(final int titleRes, final ObservableArrayList<AppInfo> apps) {
        super();
        Intrinsics.checkNotNullParameter(apps, "apps");
        this.titleRes = titleRes;
        this.apps = apps;
        // Any change of the list may show or hide the header
        apps.addOnListChangedCallback((ObservableList.OnListChangedCallback) new ObservableList.OnListChangedCallback<ObservableList<?>>() {
            @Override public void onChanged(final ObservableList<?> sender) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                // A full refresh rather than a ranged one, because the header count flips between
                // 0 and 1 whatever positions changed.
                HeaderItem.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(final ObservableList<?> sender, final int start, final int count) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                HeaderItem.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(final ObservableList<?> sender, final int start, final int count) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                HeaderItem.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(final ObservableList<?> sender, final int from, final int to, final int count) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                HeaderItem.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(final ObservableList<?> sender, final int start, final int count) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                HeaderItem.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TextBindingBase binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_recycleview_header, parent, false);
        // The text is fixed here and onBindViewHolder does not touch it, so a reused holder keeps
        // this title.
        binding.setText(parent.getContext().getString(titleRes));
        return new HeaderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position
    ) {Intrinsics.checkNotNullParameter(((HeaderViewHolder) holder), "holder");}

    @Override
    public int getItemCount() {
        // Three apps give 1 and an empty list gives 0, so the header disappears with the last app.
        return apps.isEmpty() ? 0 : 1;
    }
}
