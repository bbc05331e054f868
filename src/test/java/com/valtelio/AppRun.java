package com.valtelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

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
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<HomeNavigateActivity> controller =
                Robolectric.buildActivity(HomeNavigateActivity.class, main).setup();
        return controller.get();
    }

    /** Runs the main looper, and lets background work go on, until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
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
        waitFor(() -> nav(activity).getCurrentDestination() != null
                && nav(activity).getCurrentDestination().getId() == destination
                && current(activity) != null && current(activity).getView() != null);
        return current(activity);
    }

    public static Fragment current(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.homeNavigationFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Draws what the activity's window shows into target/NAME.png. */
    public static void screenshot(Activity activity, String name) {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
