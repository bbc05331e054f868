/*
 * Adapter for app rows: each row inflates item_application into a LockBindingBase held by an
 * AppViewHolder. On each bind it looks up the stored AppInfo with the same application id in the
 * default Realm, copies that record's launcher flag onto the list item, hands the item to the
 * binding and wires both the row and its lock button to one click function. A separate
 * ObservableField reports a single changed app; its callback finds that app's position by
 * application id and refreshes only that row. The list is also passed to the ObservableListAdapter
 * constructor.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LockBindingBase;
import kotlin.jvm.internal.Intrinsics;
import app.model.AppInfo;
import app.ui.ObservableListAdapter;

import com.appl.R;

import kotlin.jvm.functions.Function1;

import io.realm.Realm;

import kotlin.Unit;

public final class ItemAdapter extends ObservableListAdapter {
    /**
     * Refreshes the row of the app held by the observed field whenever that field changes.
     */
    private final class AppChangeCallback extends Observable.OnPropertyChangedCallback {

        /**
         * The app to refresh is read from this field when the callback fires, not captured when it
         * is built.
         */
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
            // A null value in the field leaves every row untouched.
            final AppInfo app = appField.get();
            if (app != null) {
                final ItemAdapter adapter = this.adapter;
                int idx = -1;
                int position = 0;
                // Linear scan comparing application ids rather than object identity, so a fresh
                // copy of an app still matches its row, and the first match wins; for apps [A, B,
                // C] and a change to B, idx becomes 1.
                for (final AppInfo item : adapter.apps) {
                    if (Intrinsics.areEqual(item.getApplicationId(), app.getApplicationId())) {
                        idx = position;
                        break;
                    }
                    position++;
                }
                // An app that is not in this list leaves it as it is.
                if (idx != -1) {
                    // A null payload asks for a full rebind of that one row, which runs
                    // onBindViewHolder and its stored lookup again.
                    adapter.notifyItemRangeChanged(idx, 1, null);
                }
            }
        }
    }

    public final ObservableArrayList<AppInfo> apps;

    public final Function1<AppInfo, Unit> onItemClicked;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater is created from the first parent's context and reused for all later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        final LayoutInflater inflater = layoutInflater;
        Intrinsics.checkNotNull(inflater);
        LockBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_application, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater!!, parent, false)");
        return new AppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position
    ) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        Intrinsics.checkNotNullParameter(appViewHolder, "holder");
        AppInfo data = this.apps.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "apps[position]");
        Function1<AppInfo, Unit> onClicked = this.onItemClicked;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        // The stored copy of this app decides the flag shown in the row
        // This runs a stored lookup by application id on every bind of this row.
        final AppInfo realmResult = Realm.getDefaultInstance().where(AppInfo.class).equalTo("applicationId", data.getApplicationId()).findFirst();
        // With no stored record the flag becomes false.
        data.setLauncher(realmResult == null ? false : realmResult.isLauncher());
        appViewHolder.binding.setLockState(data);
        // The row and the lock button both end up calling onItemClicked with this row's app,
        // through two listener classes taking the app-row branch.
        appViewHolder.binding.getRoot().setOnClickListener(new MultiClickListener(onClicked, data));
        appViewHolder.binding.lockButton.setOnClickListener(new PhotoOrAppClickListener(onClicked, data));
    }

    @SuppressWarnings("unchecked")
    public ItemAdapter(
            final ObservableArrayList<AppInfo> apps,
            final Function1<? super AppInfo, Unit> onItemClicked,
            final ObservableField<AppInfo> appInfoChange) {
        super(apps);
        Intrinsics.checkNotNullParameter(apps, "apps");
        Intrinsics.checkNotNullParameter(appInfoChange, "appInfoChange");
        this.apps = apps;
        // The unchecked cast only narrows the wildcard type; the function is called the same way.
        this.onItemClicked = (Function1<AppInfo, Unit>) onItemClicked;
        appInfoChange.addOnPropertyChangedCallback(new AppChangeCallback(appInfoChange, ItemAdapter.this));
    }

    /**
     * Null until the first onCreateViewHolder sets it.
     */
    public LayoutInflater layoutInflater;
}
