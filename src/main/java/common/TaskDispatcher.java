/*
 * Runs one of several unrelated tasks from a single class that implements seven callback
 * interfaces. A constructor picks the kind from its argument's type and stores that argument as
 * the payload. Each callback then switches on the kind and casts the payload to what that branch
 * expects. The branches cover observing values, handing over deferred components, uploading a
 * batched log request over HTTP, grouping event-store rows, cleaning up report files after an
 * enqueue task, Realm writes and scheduling. A dispatcher should be passed only where the callback
 * holding its kind's branch is invoked, because any other callback falls to its default branch.
 */
package common;

import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.descriptor.DataEncoder;
import app.descriptor.EncodingException;
import app.model.AppInfo;

import boundref.BoundComponent;

import cct.CctTransportBackend;

import com.appl.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.valtelio.presentation.apps.AppListFragment;
import com.valtelio.presentation.settings.SettingsFragment;

import kotlinx.coroutines.Dispatchers;

import crashreports.ReportCoordinator;
import crashreports.ReportWithSessionId;
import crashreports.TaskUtils;

import deferred.ComponentProvider;
import deferred.DeferredComponent;

import encoding.Encoding;

import eventstore.SQLiteEventStore;
import eventstore.StoreOperation;

import kotlin.jvm.functions.Function1;

import guard.Guard;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmResults;
import kotlinx.coroutines.CoroutineStart;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.JsonDataEncoder;

import logmodel.BatchedLogRequest;
import logmodel.LogResponse;
import logmodel.LogResponseValue;

import app.entity.PhotoRecord;

import nativecomponent.NativeComponent;
import nativecomponent.NativeComponentProxy;

import navigation.ListViewModel;
import navigation.SaveAppInfoSuspend;

import operations.Operations;

import reference.binding.ReferenceBinding;
import reference.binding.TypedReferenceBinding;

import kotlin.Unit;

import reportstore.ReportFileStore;
import reportstore.SessionFileFilter;

import scheduling.WorkInitializer;

import script.util.ScriptUtils;
import kotlinx.coroutines.BuildersKt;
import script.util.TransportLog;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import transport.TransportContext;

import typedref.TypedComponent;

/**
 * Implements several callback interfaces; {@code kind} selects the work done for {@code payload}.
 */
public final class TaskDispatcher implements Observer, Guard.Section, SQLiteEventStore.Function,
        DeferredComponent.Handler, Continuation, Operations.Step, Realm.Transaction {

    /**
     * Fixed by the constructor that receives the payload. Each callback switches on it, so a
     * dispatcher works only through the interface method whose cases match its kind.
     */
    public final int kind;
    public final Object payload;

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // Kind 0 wraps a function. Null observed values are dropped, so the function only
                // ever sees non-null values.
                final Function1 action = (Function1) payload;
                Intrinsics.checkNotNullParameter(action, "$action");
                if (value != null) {
                    action.invoke(value);
                }
                break;
            default:
                // Any other kind treats the payload as the app list fragment and the observed
                // value as the tapped app.
                final AppListFragment fragment = (AppListFragment) payload;
                final AppInfo app = (AppInfo) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Permissions are checked in order. Without usage-stats access the user is sent to
                // one destination, and without overlay permission to another. Only when both are
                // granted does the app's launcher flag change.
                if (!ScriptUtils.hasUsageStatsPermission(fragment)) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.btn_permit, null);
                }
                else if (fragment.needsOverlayPermission()) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.overlay_request, null);
                }
                else {
                    ListViewModel viewModel = fragment.getViewModel();
                    Intrinsics.checkNotNullExpressionValue(app, "it");
                    Objects.requireNonNull(viewModel);
                    // The flag is flipped in memory first and then persisted on the IO dispatcher.
                    // The coroutine runs in the view model's scope, so it ends with that scope.
                    app.setLauncher(!app.isLauncher());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> { new SaveAppInfoSuspend(viewModel, app).invoke(scope); return Unit.INSTANCE; });
                }
                break;
        }
    }

    @Override
    public void onComplete(ComponentProvider res) {
        // The default label sits between the cases, but Java still matches kinds 10 and 7 to their
        // own cases. Kind 11 and any other kind reach the default.
        switch (kind) {
            case 10:
                ((ReferenceBinding) payload).value.set((BoundComponent) res.get());
                break;
            default:
                ((TypedReferenceBinding) payload).value.set((TypedComponent) res.get());
                break;
            case 7:
                final NativeComponentProxy proxy = (NativeComponentProxy) payload;
                Objects.requireNonNull(proxy);
                // This message appears only when debug logging is enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                proxy.component.set((NativeComponent) res.get());
                break;
        }
    }

    @Override
    public Object apply(Object input) {
        // The whole switch is wrapped so that checked exceptions such as IOException can leave
        // apply, whose signature declares none.
        try {
            switch (kind) {
                case 1:
                    final CctTransportBackend transportBackend = (CctTransportBackend) payload;
                    CctTransportBackend.HttpRequest transportContext = (CctTransportBackend.HttpRequest) input;
                    Objects.requireNonNull(transportBackend);
                    TransportLog.logFormat("CctTransportBackend", "Making request to: %s", transportContext.url);
                    final HttpURLConnection conn = (HttpURLConnection) transportContext.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend. Redirects are not followed here; they are returned to the
                    // caller as a response with a URL.
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(transportBackend.readTimeout);
                    conn.setDoOutput(true);
                    conn.setInstanceFollowRedirects(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The body is gzip-compressed JSON, so both the content encoding and the
                    // content type are declared. Gzip responses are accepted as well.
                    conn.setRequestProperty("Content-Encoding", "gzip");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("Accept-Encoding", "gzip");
                    final String k = transportContext.apiKey;
                    // The key header is sent only when the request carries a key.
                    if (k != null) {
                        conn.setRequestProperty("X-Goog-Api-Key", k);
                    }
                    try {
                        OutputStream outputStream = conn.getOutputStream();

                        // The nested try blocks reproduce try-with-resources. On failure each
                        // stream is closed, any close error is attached as suppressed, and the
                        // original error is rethrown.
                        try {
                            OutputStream gzipStream = new GZIPOutputStream(outputStream);

                            try {
                                DataEncoder dataEncoder = transportBackend.dataEncoder;
                                BatchedLogRequest requestBody = transportContext.requestBody;
                                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                                ((JsonDataEncoder) dataEncoder).encode(requestBody, writer);
                            } catch (Throwable encodeError) {
                                try {
                                    gzipStream.close();
                                } catch (Throwable closeError) {
                                    encodeError.addSuppressed(closeError);
                                }

                                throw encodeError;
                            }

                            // Closing the gzip stream writes its trailer, which completes the
                            // compressed body before the response is read.
                            gzipStream.close();
                        } catch (Throwable streamError) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    streamError.addSuppressed(closeError);
                                }
                            }

                            throw streamError;
                        }

                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        TransportLog.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }

                    int responseCode = conn.getResponseCode();
                    TransportLog.log("CctTransportBackend", "Status Code: " + responseCode);
                    TransportLog.log("CctTransportBackend", "Content-Type: " + conn.getHeaderField("Content-Type"));
                    TransportLog.log("CctTransportBackend", "Content-Encoding: " + conn.getHeaderField("Content-Encoding"));
                    // Example: 302 returns the Location header as the redirect URL with wait 0,
                    // and 404 returns 404 with no URL. Only 200 reads the body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                        } else {
                            CctTransportBackend.HttpResponse response;
                            try (InputStream inputStream = conn.getInputStream()) {
                                InputStream responseStream;
                                // The body is unzipped only when the server labels it as gzip.
                                if ("gzip".equals(conn.getHeaderField("Content-Encoding"))) {
                                    responseStream = new GZIPInputStream(inputStream);
                                } else {
                                    responseStream = inputStream;
                                }

                                try {
                                    // The parsed nextRequestWaitMillis becomes the response's wait
                                    // time; for example, 5000 yields HttpResponse(200, null,
                                    // 5000).
                                    long waitMillis = ((LogResponseValue) LogResponse.fromJson(
                                            new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis;
                                    response = new CctTransportBackend.HttpResponse(responseCode, null, waitMillis);
                                } catch (Throwable readError) {
                                    if (responseStream != null) {
                                        try {
                                            responseStream.close();
                                        } catch (Throwable closeError) {
                                            readError.addSuppressed(closeError);
                                        }
                                    }

                                    throw readError;
                                }

                                if (responseStream != null) {
                                    responseStream.close();
                                }
                            }

                            return response;
                        }
                    } else {
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(conn.getHeaderField("Location")), 0L);
                    }
                default:
                    // Kind 6 and any other kind group cursor rows into the caller's map by the
                    // long in column 0, adding a metadata entry built from columns 1 and 2.
                    // Example: rows (5,a,b), (5,c,d) and (7,e,f) give key 5 two entries and key 7
                    // one.
                    final Map<Long, Set<SQLiteEventStore.Metadata>> hashMap = (Map<Long, Set<SQLiteEventStore.Metadata>>) payload;
                    final Cursor cursor = (Cursor) input;
                    Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                    while (cursor.moveToNext()) {
                        long tag = cursor.getLong(0);
                        Set<SQLiteEventStore.Metadata> set = hashMap.get(tag);
                        // A set is created the first time a key appears, and later rows with the
                        // same key add to it.
                        if (set == null) {
                            set = new HashSet<>();
                            hashMap.put(tag, set);
                        }
                        set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
                    }
                    break;
            }
            // The grouping branch returns null; its result is the caller's map, filled in place.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 8:
                final ReportCoordinator storedReportHandler = (ReportCoordinator) payload;
                Objects.requireNonNull(storedReportHandler);
                // Returns true only when the enqueue task succeeded. A failed task is logged with
                // its exception and yields false, which leaves the report files in place.
                boolean enqueued = false;
                // When the task succeeded, every file for the report's session id is deleted from the
                // three report directories. The results of delete are not checked.
                if (task.isSuccessful()) {
                    ReportWithSessionId report = (ReportWithSessionId) task.getResult();
                    String message = "Crashlytics report successfully enqueued to DataTransport: " + report.sessionId();
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    ReportFileStore fileStore = storedReportHandler.fileStore;
                    final SessionFileFilter sessionFileFilter = new SessionFileFilter(report.sessionId());
                    final ArrayList<File> files = (ArrayList<File>) ReportFileStore.combine(
                            ReportFileStore.listFiles(fileStore.reportsDir, sessionFileFilter),
                            ReportFileStore.listFiles(fileStore.priorityReportsDir, sessionFileFilter),
                            ReportFileStore.listFiles(fileStore.nativeReportsDir, sessionFileFilter));
                    for (File file : files) {
                        file.delete();
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.getException());
                }
                return enqueued;
            default:
                // Kind 9 and any other kind release one count of the latch, letting a thread
                // waiting on it continue. The task's result is ignored.
                CountDownLatch latch = (CountDownLatch) payload;
                ExecutorService executor = TaskUtils.EXECUTOR;
                latch.countDown();
                return null;
        }
    }

    /**
     * Realm runs this inside a write transaction, which the delete and insertOrUpdate calls here
     * require.
     */
    @Override
    public void execute(Realm realm) {
        // Kind 14 clears the results. Kind 15 and every other kind pass the payload to realm.insertOrUpdate.
        switch (kind) {
            case 14:
                RealmResults realmList = (RealmResults) payload;
                // An empty result set is left alone: break leaves the switch and nothing is
                // written.
                if (realmList.size() <= 0) {
                    break;
                }
                realmList.deleteAllFromRealm();
                return;
            case 15:
                PhotoRecord media = (PhotoRecord) payload;
                Intrinsics.checkNotNullParameter(media, "$media");
                // insertOrUpdate replaces a stored object with the same primary key or adds a new
                // one.
                realm.insertOrUpdate(media);
                return;
            default:
                AppInfo app = (AppInfo) payload;
                Intrinsics.checkNotNullParameter(app, "$app");
                realm.insertOrUpdate(app);
                return;
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                // Kind 2 runs the stored operation and returns its value.
                return ((StoreOperation) payload).perform();
            default:
                // Kind 3 and any other kind schedule work for each active transport context loaded
                // from the store, passing 1 as the second argument, and return null.
                final WorkInitializer deferred = (WorkInitializer) payload;
                Iterator iterator = deferred.store.loadActiveContexts().iterator();
                while (iterator.hasNext()) {
                    deferred.scheduler.schedule((TransportContext) iterator.next(), 1);
                }
                return null;
        }
    }

    /**
     * Each constructor fixes the kind from the payload's static type, so overload resolution picks
     * the behaviour. For example, a CountDownLatch gets kind 9, which the then callback handles.
     */
    public TaskDispatcher(WorkInitializer value) {
        kind = 3;
        payload = value;
    }

    public TaskDispatcher(AppListFragment value) {
        kind = 12;
        payload = value;
    }

    public TaskDispatcher(AppInfo value) {
        kind = 16;
        payload = value;
    }

    public TaskDispatcher(NativeComponentProxy value) {
        payload = value;
        kind = 7;
    }

    public TaskDispatcher(CctTransportBackend value) {
        payload = value;
        kind = 1;
    }

    public TaskDispatcher(Function1 value) {
        payload = value;
        kind = 0;
    }

    public TaskDispatcher(CountDownLatch value) {
        payload = value;
        kind = 9;
    }

    public TaskDispatcher(SettingsFragment value) {
        payload = value;
        kind = 13;
    }

    public TaskDispatcher(TypedReferenceBinding value) {
        payload = value;
        kind = 11;
    }

    public TaskDispatcher(StoreOperation value) {
        payload = value;
        kind = 2;
    }

    /**
     * A raw Map gets kind 6, the cursor-grouping branch of apply, which fills the map in place.
     */
    public TaskDispatcher(Map value) {
        payload = value;
        kind = 6;
    }

    /**
     * Kind 14 makes execute delete these results when there are any.
     */
    public TaskDispatcher(RealmResults value) {
        payload = value;
        kind = 14;
    }

    public TaskDispatcher(TemplateView value) {
        payload = value;
        kind = 17;
    }

    /**
     * Kind 10 makes onComplete store the resolved component in this binding.
     */
    public TaskDispatcher(ReferenceBinding value) {
        payload = value;
        kind = 10;
    }

    /**
     * Kind 8 makes then delete this coordinator's session files after a successful enqueue.
     */
    public TaskDispatcher(ReportCoordinator value) {
        payload = value;
        kind = 8;
    }

    public TaskDispatcher(PhotoRecord value) {
        payload = value;
        kind = 15;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
