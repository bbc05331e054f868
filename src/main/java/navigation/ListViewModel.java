package navigation;

import androidx.databinding.j_2;
import androidx.lifecycle.v_2;

import checks.NullChecks;

import supply.SingletonSupplier;

/**
 * Holds the app list state: the items, the selection, a result holder and a stream of one-off
 * events.
 */
public final class ListViewModel extends base.ViewModelActions {
    public final SingletonSupplier dispatcher;
    public final events.EventStream<app.model.AppInfo> events;
    public final j_2<app.model.AppInfo> items;
    public final j_2<app.model.AppInfo> selected;
    public final v_2<app.model.AppInfo> result;

    public ListViewModel(String string, SingletonSupplier dispatcher) {
        super();
        // The key must be non-null, but this constructor does not store it.
        NullChecks.checkParameter(string, "string");
        this.dispatcher = dispatcher;
        this.items = new j_2<>();
        this.selected = new j_2<>();
        this.result = new v_2<>();
        this.events = new events.EventStream<>();
    }
}
