package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LockBindingBase;
import checks.NullChecks;
import app.model.AppInfo;
import storage.RealmProvider;
import app.ui.ObservableListAdapter;

import com.appl.R;

import function.Function1;

import io.realm.Realm;
import io.realm.RealmQuery;

import unit.Unit;

/**
 * RecyclerView adapter over an observable list of apps. A row is refreshed whenever the
 * appInfoChange field reports a change.
 */
public final class ItemAdapter extends ObservableListAdapter {
    /**
     * Refreshes the row of the app held by the observed field whenever that field changes.
     */
    private final class AppChangeCallback extends Observable.OnPropertyChangedCallback {

        private final ObservableField<AppInfo> appField;
        private final ItemAdapter adapter;

        public AppChangeCallback(final ObservableField<AppInfo> appField, final ItemAdapter adapter) {
            this.appField = appField;
            this.adapter = adapter;
        }

        @Override
        public void onPropertyChanged(
                final Observable sender, final int propertyId
        ) {
            // A null field value is ignored and nothing is refreshed.
            final AppInfo app = appField.s;
            if (app != null) {
                final ItemAdapter adapter = this.adapter;
                ObservableArrayList<AppInfo> items = adapter.apps;
                // Rows are matched by application id, not by object equality. idx stays -1 when no
                // item has the same id.
                int idx = -1;
                int position = 0;
                for (final AppInfo item : items) {
                    if (NullChecks.areEqual(item.getApplicationId(), app.getApplicationId())) {
                        idx = position;
                        break;
                    }
                    position++;
                }
                adapter.a_5.d(idx, 1, null);
            }
        }
    }

    public final ObservableArrayList<AppInfo> apps;

    public final Function1<AppInfo, Unit> onItemClicked;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        // The inflater is created from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        final LayoutInflater inflater = layoutInflater;
        NullChecks.checkNotNull(inflater);
        // attachToRoot is false because the RecyclerView attaches the row itself.
        LockBindingBase binding = (LockBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_application, parent, false, null);
        NullChecks.checkNotNullExpressionValue(binding, "inflate(layoutInflater!!, parent, false)");
        return new AppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position
    ) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        NullChecks.checkNotNullParameter(appViewHolder, "holder");
        Object app = this.apps.get(position);
        NullChecks.checkNotNullExpressionValue(app, "apps[position]");
        AppInfo data = (AppInfo) app;
        Function1<AppInfo, Unit> onClicked = this.onItemClicked;
        NullChecks.checkNotNullParameter(data, "data");
        NullChecks.checkNotNullParameter(onClicked, "onClicked");
        // The stored copy of this app decides the flag shown in the row
        Realm realm;
        realm = RealmProvider.get();
        realm.b();
        RealmQuery<AppInfo> query = new RealmQuery(realm, AppInfo.class);
        // This runs a stored lookup by application id on every bind of this row.
        query.a("applicationId", data.getApplicationId());
        final AppInfo realmResult = query.c();
        // When there is no stored copy, the flag is set to false. This writes into the list item
        // itself, not a copy.
        data.setLauncher(realmResult == null ? false : realmResult.isLauncher());
        appViewHolder.binding.setLockState(data);
        // The whole row and the lock button both report the same app to onItemClicked.
        appViewHolder.binding.v.setOnClickListener(new MultiClickListener(onClicked, data));
        appViewHolder.binding.lockButton.setOnClickListener(new PhotoOrAppClickListener(onClicked, data));
    }

    @SuppressWarnings("unchecked")
    public ItemAdapter(
            final ObservableArrayList<AppInfo> apps,
            final Function1<? super AppInfo, Unit> onItemClicked,
            final ObservableField<AppInfo> appInfoChange) {
        super(apps);
        NullChecks.checkNotNullParameter(apps, "apps");
        NullChecks.checkNotNullParameter(appInfoChange, "appInfoChange");
        this.apps = apps;
        this.onItemClicked = (Function1<AppInfo, Unit>) onItemClicked;
        // The field holds the callback and the callback holds this adapter, so the adapter stays
        // reachable for as long as the field does.
        appInfoChange.a(new AppChangeCallback(appInfoChange, ItemAdapter.this));
    }

    /**
     * Stays null until the first onCreateViewHolder call.
     */
    public LayoutInflater layoutInflater;
}
