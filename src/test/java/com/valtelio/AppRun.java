package com.valtelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.appl.R;
import com.valtelio.presentation.HomeNavigateActivity;

import host.MediaStoreProvider;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's part of a run: the media store, the launcher start, waiting, and screenshots. */
public final class AppRun {
    private AppRun() {
    }

    /** Starts the launcher activity of the manifest, as the device's launcher would. */
    public static HomeNavigateActivity launch() {
        // Registers the media store provider before the activity exists, so anything the app
        // queries while starting reaches it. Tests that use the media store rely on launch()
        // having run first.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Built from the manifest's launcher entry, so the activity gets the action and category a
        // real launch carries.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs the activity up to resumed and visible. The controller is dropped, so the
        // activity is never paused or destroyed here.
        ActivityController<HomeNavigateActivity> controller =
                Robolectric.buildActivity(HomeNavigateActivity.class, main).setup();
        return controller.get();
    }

    /** Runs the main looper, and lets background work go on, until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses the wall clock, because background threads run in real time. 10_000 ms
        // is the 10 s limit.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Posted main-thread work runs before each check, so a condition it makes true passes
            // in the first round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition was checked once more after the deadline, so one that turns true right
            // at it still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // Lets background threads make progress between rounds, for about 500 rounds at
                // most.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.homeNavigationFragment);
    }

    /** Waits until the navigation graph shows the destination and returns its fragment. */
    public static Fragment showing(FragmentActivity activity, int destination) {
        // The destination id alone is not enough: callers search the fragment's view at once, so
        // the fragment and its view must exist too.
        waitFor(() -> nav(activity).getCurrentDestination() != null
                && nav(activity).getCurrentDestination().getId() == destination
                && current(activity) != null && current(activity).getView() != null);
        return current(activity);
    }

    public static Fragment current(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.homeNavigationFragment);
        // The nav host's primary navigation fragment is the fragment of the current destination. A
        // layout without the host throws a NullPointerException here.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Draws a pattern on a 3x3 pattern view: dots numbered 0-8 row by row, one touch from the first to the last. */
    public static void draw(View pattern, int... dots) {
        long time = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // Centre of the dot's cell inside the padding: column dots[i] % 3, row dots[i] / 3.
            // Example: width 300, no padding, dot 5 is in column 2, so x = 2.5 * 300 / 3 = 250.
            float x = pattern.getPaddingLeft() + (dots[i] % 3 + 0.5f) * (pattern.getWidth() - pattern.getPaddingLeft() - pattern.getPaddingRight()) / 3f;
            float y = pattern.getPaddingTop() + (dots[i] / 3 + 0.5f) * (pattern.getHeight() - pattern.getPaddingTop() - pattern.getPaddingBottom()) / 3f;
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
            // All events share the first down time and step 1 ms apart, so the view reads them as
            // one gesture.
            pattern.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + i, action, x, y, 0));
            if (i == dots.length - 1) {
                // The gesture ends with UP at the last dot. An empty dots array sends no events.
                pattern.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + i + 1, android.view.MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws what the activity's window shows into target/NAME.png. */
    public static void screenshot(Activity activity, String name) {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Draws a view, such as a dialog's own window, into target/NAME.png. */
    public static void screenshot(View view, String name) {
        // Throws if the view is not laid out yet, because a bitmap needs a width and height above
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target directory must already exist,
        // or this throws. A repeated name overwrites the earlier file.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The first view of the given type in the tree under view, depth first. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
