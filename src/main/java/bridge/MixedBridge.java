/*
 * One class adapts a single untyped delegate to several callback interfaces. Each constructor
 * stores a different kind of object in delegate, and each interface method casts delegate back to
 * the type it needs. An instance therefore works only for the methods that match how it was built;
 * any other method fails with a ClassCastException or a null dereference. The methods trim a path,
 * log timings and events, pass analytics events on as breadcrumbs, report errors and results to a
 * remote callback, load a key-value map from a content query, send change notices and turn bitmaps
 * into drawables.
 */
package bridge;

import analytics.AnalyticsEventListener;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import breadcrumb.BreadcrumbLogger;
import breadcrumb.BreadcrumbRegistrar;

import androidx.collection.ArrayMap;

import common.ChangeObserver;
import common.FailureCallback;
import common.RemoteCallback;
import common.ResultCallback;
import common.StateListener;

import config.ContentConfigLoader;
import config.MapSupplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.ErrorLogger;

import com.bumptech.glide.load.Options;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.engine.Resource;

import session.SessionState;

import shapes.TrimPathSegment;

import tracking.TrackedOperation;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import utils.PathUtils;

public class MixedBridge implements ResourceTranscoder<Bitmap, BitmapDrawable>, ResultCallback, StateListener, FailureCallback, MapSupplier, AnalyticsEventListener, BreadcrumbRegistrar {
    public Object delegate;

    /**
     * Kind 2 gives an empty ArrayList, which applyPathAnimation reads as its segment list. Kind 8
     * leaves delegate null, and every other kind gives an empty HashMap.
     */
    public MixedBridge(int kind) {
        if (kind != 2) {
            if (kind != 8) {
                delegate = new HashMap();
                return;
            }
            return;
        }
        delegate = new ArrayList();
    }

    public void applyPathAnimation(Path path) {
        // Walks the segment list from last to first, so later segments are applied to the path
        // first. Percent values become fractions and the offset in degrees becomes a fraction of a
        // turn: start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25. Null or hidden segments
        // are skipped.
        for (int i = ((List) delegate).size() - 1; i >= 0; i--) {
            TrimPathSegment segment = (TrimPathSegment) ((List) delegate).get(i);
            ThreadLocal<PathMeasure> threadLocal = PathUtils.PATH_MEASURE;
            if (segment != null && !segment.hidden) {
                PathUtils.applyTrim(path, segment.start.floatValue() / 100.0f, segment.end.floatValue() / 100.0f, segment.offset.floatValue() / 360.0f);
            }
        }
    }

    /**
     * Logs the event with the elapsed milliseconds, measured from startTime to the current wall
     * clock.
     */
    @Override
    public void recordEvent(int eventCount, long startTime, String prefix) {
        ((TrackedOperation) delegate).tracker.logEvent(eventCount, System.currentTimeMillis() - startTime, null, null, null, prefix);
    }

    @Override
    public void setBreadcrumbLogger(BreadcrumbLogger logger) {
        // Replaces whatever delegate held, so after this call the instance serves only as a
        // breadcrumb receiver.
        this.delegate = logger;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onAnalyticsEvent(String name, Bundle params) {
        BreadcrumbLogger logger = (BreadcrumbLogger) delegate;
        // Events that arrive before a logger is registered are dropped without a message.
        if (logger != null) {
            try {
                // Each breadcrumb is the event's JSON text with "$A$:" in front. If serialization
                // fails, only a warning is logged and the event is lost.
                logger.log("$A$:" + eventToJson(name, params));
            } catch (JSONException ignored) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Builds an object with "name" and a nested "parameters" object that holds every bundle entry.
     * For name "open" and one entry count=3, the result holds name "open" and parameters {count:
     * 3}, though JSONObject does not promise any key order.
     */
    public static String eventToJson(String name, Bundle params) throws JSONException {
        JSONObject ret = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        for (String key : params.keySet()) {
            paramsJson.put(key, params.get(key));
        }
        ret.put("name", name);
        ret.put("parameters", paramsJson);
        return ret.toString();
    }

    @Override
    public void logInternalError(Throwable error) {
        try {
            if (false) {
                throw new RemoteException();
            }
            RemoteCallback callback = (RemoteCallback) delegate;
            // String.valueOf turns a null message into the text "null", so only an empty message
            // yields the bare prefix.
            String message = String.valueOf(error.getMessage());
            callback.reportError(message.length() != 0 ? "Internal error: ".concat(message) : new String("Internal error: "));
        } catch (RemoteException e2) {
            ErrorLogger.logError("", e2);
        }
    }

    /**
     * Reports the elapsed milliseconds from startTime for the given timer.
     */
    @Override
    public void recordTiming(int timerId, long startTime) {
        ((TrackedOperation) delegate).tracker.logTiming(timerId, System.currentTimeMillis() - startTime);
    }

    @Override
    public Object loadMap() {
        ContentConfigLoader loader = (ContentConfigLoader) delegate;
        Cursor query = loader.resolver.query(loader.uri, ContentConfigLoader.PROJECTION, null, null, null);
        // A null cursor and an empty result both yield an immutable empty map.
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // small result sets go into the compact map, larger ones into a HashMap sized to fit
            Map<String, String> map = count <= 256 ? new ArrayMap<String, String>(count) : new HashMap<String, String>(count, 1.0f);
            // Column 0 is the key and column 1 the value. If a key repeats, the value from the
            // last row read wins.
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            // Closing in finally releases the cursor on every path, including the early empty
            // return and any exception.
            query.close();
        }
    }

    /**
     * The changed flag is ignored: the observer is notified on every call, and nothing happens
     * while no observer is set.
     */
    @Override
    public void onChanged(boolean changed) {
        ChangeObserver observer = ((SessionState) this.delegate).observer;
        if (observer != null) {
            observer.notifyChanged();
        }
    }

    public MixedBridge(Resources resources) {
        delegate = resources;
    }

    /**
     * Wraps the bitmap resource in a drawable resource that is built lazily with the Resources
     * passed to the matching constructor.
     */
    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> bitmapResource, Options options) {
        return LazyBitmapDrawableResource.obtain((Resources) delegate, bitmapResource);
    }

    public MixedBridge(RemoteCallback callback) {
        delegate = callback;
    }

    /**
     * obj must be an ArrayList, and the cast fails for any other list type. Remote failures are
     * logged, not rethrown.
     */
    @Override
    public void reportList(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        try {
            if (false) {
                throw new RemoteException();
            }
            ((RemoteCallback) delegate).reportResults(arrayList);
        } catch (RemoteException e1) {
            ErrorLogger.logError("", e1);
        }
    }

    public MixedBridge(ContentConfigLoader loader) {
        this.delegate = loader;
    }

    public MixedBridge(TrackedOperation operation) {
        delegate = operation;
    }

    public MixedBridge(SessionState state) {
        delegate = state;
    }

    /**
     * Shares the holder's delegate object itself, so both refer to the same instance.
     */
    public MixedBridge(DelegateHolder holder) {
        delegate = holder.delegate;
    }
}
