/*
 * View model for the app list screen, holding two observable app lists, a live result value and an
 * event stream. Loading is posted to the main looper and carried out by LoadApplicationSuspend,
 * which receives this model. observe forwards navigation events to the base class's navigate.
 */
package navigation;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import common.PasswordRepository;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class ListViewModel extends app.ui.ViewModelActions {
    public final PasswordRepository dispatcher;
    public final events.EventStream<app.model.AppInfo> sharedState;
    public final ObservableArrayList<app.model.AppInfo> recommendedApps;
    public final ObservableArrayList<app.model.AppInfo> generalApps;
    public final MutableLiveData<app.model.AppInfo> result;

    public ListViewModel(String string, PasswordRepository dispatcher) {
        super();
        // A null string fails here with a null-pointer exception before any field is set.
        Intrinsics.checkNotNullParameter(string, "string");
        this.dispatcher = dispatcher;
        this.recommendedApps = new ObservableArrayList<>();
        this.generalApps = new ObservableArrayList<>();
        this.result = new MutableLiveData<>();
        this.sharedState = new events.EventStream<>();
    }

    /** Fills the two lists from the scanned apps on the main thread, where the bound lists live. */
    public void start(List<app.model.AppInfo> apps) {
        // Posting defers the load to a later main-thread message, even when start is called on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(() -> new LoadApplicationSuspend(apps, this).load());
    }

    public void observe(NavigationEvents event) {
        navigate(this, event, null, 2, null);
    }
}
