/*
 * RecyclerView adapter base kept in step with an ObservableArrayList. The constructor registers a
 * callback that turns each list change into the matching adapter notification, and getItemCount
 * reports the list's size.
 */
package app.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableListAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    public final ObservableArrayList<?> items;

    public ObservableListAdapter(ObservableArrayList<?> items) {
        this.items = items;
        // Registering here forwards every change made after construction; through this callback
        // the list holds a reference to the adapter.
        items.addOnListChangedCallback((ObservableList.OnListChangedCallback) new ObservableList.OnListChangedCallback<ObservableList<?>>() {
            @Override
            public void onChanged(ObservableList<?> sender) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                // A general change rebinds everything, since no range is known.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<?> sender, int positionStart, int itemCount) {
                // A null payload asks for a full rebind of the changed items.
                notifyItemRangeChanged(positionStart, itemCount, null);
            }

            @Override
            public void onItemRangeInserted(ObservableList<?> sender, int positionStart, int itemCount) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<?> sender, int fromPosition, int toPosition, int itemCount) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                // Reported as one notifyItemMoved from fromPosition to toPosition; itemCount is
                // not passed on.
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<?> sender, int positionStart, int itemCount) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                notifyItemRangeRemoved(positionStart, itemCount);
            }

        });
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // ObservableArrayList is an ArrayList subclass, so the test passes for the stored list and
        // its size is returned; 0 is used only if the test fails.
        final ArrayList<?> items1 = items instanceof ArrayList ? items : null;
        if (items1 != null)
            size = items1.size();
        return size;
    }
}
