package app.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import checks.ParameterChecks;

public abstract class ObservableListAdapter<H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    public final ObservableArrayList<?> items;

    public ObservableListAdapter(ObservableArrayList<?> items) {
        this.items = items;
        // Registered once in the constructor. The list then holds this callback, and through it
        // the adapter, for as long as the registration lasts.
        items.f(new ObservableList.OnListChangedCallback<ObservableList<?>>() {
            @Override
            public void a(ObservableList<?> sender) {
                ParameterChecks.checkNotNull(sender, "sender");
                a_5.b();
            }

            @Override
            public void b(ObservableList<?> sender, int positionStart, int itemCount) {
                // Forwards the range unchanged, with a null payload.
                a_5.d(positionStart, itemCount, null);
            }

            @Override
            public void c(ObservableList<?> sender, int positionStart, int itemCount) {
                ParameterChecks.checkNotNull(sender, "sender");
                a_5.e(positionStart, itemCount);
            }

            @Override
            public void d(ObservableList<?> sender, int fromPosition, int toPosition, int itemCount) {
                ParameterChecks.checkNotNull(sender, "sender");
                a_5.c(fromPosition, toPosition);
            }

            @Override
            public void e(ObservableList<?> sender, int positionStart, int itemCount) {
                ParameterChecks.checkNotNull(sender, "sender");
                a_5.f(positionStart, itemCount);
            }

        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0. ObservableArrayList extends ArrayList, so any non-null list reports
        // its real size.
        int size = 0;
        final ArrayList<?> items1 = items instanceof ArrayList ? (ArrayList<?>) items : null;
        if (items1 != null)
            size = items1.size();
        return size;
    }
}
