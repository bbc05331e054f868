/*
 * Robolectric tests of the home tiles and the app list. Each test registers three launcher apps,
 * sets usage access and overlay permission through shadows, and draws a first pattern to reach
 * home. It then clicks through the UI and checks destinations, row labels, lock icons, the AppInfo
 * rows stored in Realm and the settings intents the permit sheets start. The helpers poll through
 * AppRun.waitFor, which idles the main looper between checks, and search the view tree depth
 * first.
 */
package com.valtelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;
import com.valtelio.presentation.HomeNavigateActivity;
import com.valtelio.presentation.apps.AppListFragment;
import com.valtelio.presentation.home.HomeFragment;
import com.valtelio.presentation.permit.OverlayPermitFragment;
import com.valtelio.presentation.permit.PermitFragment;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;

/**
 * Native graphics mode renders real pixels, so the screenshots show what was drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppListTest {
    /**
     * Package of the fake bank app; also the applicationId the Realm lookups use.
     */
    private static final String BANK = "com.example.bank";

    @Test
    public void homeTilesOpenThePhotoVaultSettingsAndAppList() {
        addLauncherApps();
        // Overlay permission is granted so no overlay sheet opens over the list.
        ShadowSettings.setCanDrawOverlays(true);
        HomeNavigateActivity activity = home();
        AppRun.screenshot(activity, "applist-home");
        ((HomeFragment) AppRun.current(activity)).getBinding().privateCategoryView.performClick();
        // Back from each tile's screen lands on home again, so each tile navigates forward from
        // home.
        AppRun.showing(activity, R.id.privatePhotoFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.showing(activity, R.id.homeFragment);
        ((HomeFragment) AppRun.current(activity)).getBinding().settingsCategoryView.performClick();
        AppRun.showing(activity, R.id.settingsFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.showing(activity, R.id.homeFragment);
        openList(activity);
    }

    @Test
    public void listShowsLauncherAppsAfterLoadingAndATapTogglesTheStoredLock() {
        addLauncherApps();
        // Usage access and overlay permission are both granted, so taps toggle locks without a
        // permit sheet.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        HomeNavigateActivity activity = home();
        List<Integer> visited = new ArrayList<>();
        // NavController reports the current destination at once on registration, which is why home
        // leads the visited list.
        AppRun.nav(activity).addOnDestinationChangedListener((c, d, a) -> visited.add(d.getId()));

        View list = openList(activity);
        // Expected trace: home, the list, the loading dialog over it, then the list again once the
        // dialog closes.
        assertEquals(Arrays.asList(R.id.homeFragment, R.id.appListFragment, R.id.loading, R.id.appListFragment), visited);
        assertNotNull(find(list, TextView.class, activity.getString(R.string.general)));
        // Alphabetical, unlike the order addLauncherApps registers them (Mail, Bank, Camera).
        assertEquals(Arrays.asList("Bank", "Camera", "Mail"), labels(list));
        assertNotNull(((ImageView) row(activity, "Mail").findViewById(R.id.iconApp)).getDrawable());
        // Nothing is stored yet, so Bank starts unlocked.
        assertLockIcon(activity, "Bank", R.drawable.ic_baseline_lock_open_24);
        List<Integer> changed = new ArrayList<>();
        ((RecyclerView) find(list, RecyclerView.class, null)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // Collects each changed range's start position to show which rows were redrawn.
                changed.add(positionStart);
            }
        });

        // A tap on Bank's lock icon locks it; the stored Bank row's isLauncher flag is polled
        // until it turns true.
        row(activity, "Bank").findViewById(R.id.lockImage).performClick();
        AppRun.waitFor(() -> stored(BANK) != null && stored(BANK).isLauncher());
        // The assertion below expects position labels.indexOf("Bank") + 1 = 0 + 1 = 1, as one
        // adapter item sits ahead of the first labelled row.
        assertLockIcon(activity, "Bank", R.drawable.ic_baseline_lock_24);
        // Only Bank's row is refreshed; the list it is not in is left alone.
        assertEquals(Arrays.asList(labels(list).indexOf("Bank") + 1), changed.stream().distinct().collect(Collectors.toList()));
        // Camera stays unlocked; the toggle touched Bank only.
        assertLockIcon(activity, "Camera", R.drawable.ic_baseline_lock_open_24);
        AppRun.screenshot(activity, "applist-list");

        // The lock is read back from storage when the list is opened again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.showing(activity, R.id.homeFragment);
        openList(activity);
        assertLockIcon(activity, "Bank", R.drawable.ic_baseline_lock_24);
        // A tap on the row itself, not only its lock icon, toggles the lock back off.
        row(activity, "Bank").performClick();
        // stored(BANK) is non-null here, as the first toggle created the row.
        AppRun.waitFor(() -> !stored(BANK).isLauncher());
        assertLockIcon(activity, "Bank", R.drawable.ic_baseline_lock_open_24);
    }

    @Test
    public void withoutUsageAccessATapOpensItsSheetWhichClosesOrOpensTheSetting() {
        addLauncherApps();
        // MODE_DEFAULT counts as no usage access, so a row tap opens the permit sheet instead of
        // toggling.
        usageAccess(AppOpsManager.MODE_DEFAULT);
        ShadowSettings.setCanDrawOverlays(true);
        HomeNavigateActivity activity = home();
        openList(activity);

        row(activity, "Bank").performClick();
        PermitFragment sheet = (PermitFragment) sheet(activity, R.id.btn_permit);
        AppRun.screenshot(sheet.getDialog().getWindow().getDecorView(), "applist-usage-sheet");
        sheet.getBinding().closeButton.performClick();
        AppRun.showing(activity, R.id.appListFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second tap opens the sheet again, so closing it did not suppress it.
        row(activity, "Bank").performClick();
        ((PermitFragment) sheet(activity, R.id.btn_permit)).getBinding().permitButton.performClick();
        AppRun.showing(activity, R.id.appListFragment);
        // Permit starts usage-access settings with a package URI for this app, and the list stays
        // showing.
        Intent setting = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, setting.getAction());
        assertEquals("package:com.appl", setting.getDataString());
        // Neither tap stored a lock, since both only opened the sheet.
        assertNull(stored(BANK));
    }

    @Test
    public void withoutOverlayPermissionTheListAndATapOpenItsSheetWhichClosesOrOpensTheSetting() {
        addLauncherApps();
        usageAccess(AppOpsManager.MODE_ALLOWED);
        // Overlay denied while usage access is allowed isolates the overlay sheet.
        ShadowSettings.setCanDrawOverlays(false);
        HomeNavigateActivity activity = home();
        ((HomeFragment) AppRun.current(activity)).getBinding().rootLayout.performClick();
        // The list still loads without overlay permission; the overlay sheet then shows over it.
        AppRun.waitFor(() -> loaded(activity));
        OverlayPermitFragment sheet = (OverlayPermitFragment) sheet(activity, R.id.overlay_request);
        AppRun.screenshot(sheet.getDialog().getWindow().getDecorView(), "applist-overlay-sheet");
        sheet.getBinding().closeView.performClick();
        AppRun.showing(activity, R.id.appListFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A row tap reopens the overlay sheet rather than toggling the lock.
        row(activity, "Bank").performClick();
        ((OverlayPermitFragment) sheet(activity, R.id.overlay_request)).getBinding().permitButton.performClick();
        AppRun.showing(activity, R.id.appListFragment);
        Intent setting = shadowOf(activity).getNextStartedActivity();
        // Permit starts the overlay-permission settings for this app's package.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, setting.getAction());
        assertEquals("package:com.appl", setting.getDataString());
        assertNull(stored(BANK));
    }

    /** Creates the first pattern (drawn twice) and waits for home. */
    private static HomeNavigateActivity home() {
        HomeNavigateActivity activity = AppRun.launch();
        View pattern = find(AppRun.showing(activity, R.id.createNewPatternFragment).getView(), PatternLockView.class, null);
        // Dots 0, 1 and 2 are the top row left to right, then 5 is the middle row's right dot; the
        // second draw repeats the same pattern.
        AppRun.draw(pattern, 0, 1, 2, 5);
        AppRun.draw(pattern, 0, 1, 2, 5);
        AppRun.showing(activity, R.id.homeFragment);
        return activity;
    }

    /** Taps the app-list tile and waits until the loading dialog has closed over the loaded list. */
    private static View openList(HomeNavigateActivity activity) {
        ((HomeFragment) AppRun.current(activity)).getBinding().rootLayout.performClick();
        // The tap alone navigates; waiting covers the loading dialog and the rows that fill in
        // after it.
        AppRun.waitFor(() -> loaded(activity));
        return AppRun.showing(activity, R.id.appListFragment).getView();
    }

    /** The loading dialog has gone and the list shows its rows. */
    private static boolean loaded(HomeNavigateActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.homeNavigationFragment);
        // Loaded means no loading entry is left on the back stack and some AppListFragment child
        // has a view with at least one labelled row; the dialog closing is not enough while the
        // rows are still empty.
        return AppRun.nav(activity).getBackStack().stream().noneMatch(e -> e.getDestination().getId() == R.id.loading)
                && host.getChildFragmentManager().getFragments().stream()
                        .anyMatch(f -> f instanceof AppListFragment && f.getView() != null && !labels(f.getView()).isEmpty());
    }

    /** The device's launcher apps, added by the host in no particular order. */
    private static void addLauncherApps() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Each pair is a package and its label; the activity class name is the package plus
        // ".Main".
        for (String[] app : new String[][]{{"com.example.mail", "Mail"}, {BANK, "Bank"}, {"com.example.camera", "Camera"}}) {
            ComponentName component = new ComponentName(app[0], app[0] + ".Main");
            ActivityInfo info = pm.addActivityIfNotPresent(component);
            info.nonLocalizedLabel = app[1];
            // The label is set on both the activity and its application, so it shows whichever one
            // the app reads.
            info.applicationInfo.nonLocalizedLabel = app[1];
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            // MAIN with LAUNCHER makes launcher-intent queries return the activity.
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(component, filter);
        }
    }

    private static void usageAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the usage-stats app op only for this app's own uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static AppInfo stored(String applicationId) {
        // findFirst gives null when no row has that applicationId, which the sheet tests rely on.
        return Realm.getDefaultInstance().where(AppInfo.class).equalTo("applicationId", applicationId).findFirst();
    }

    /** Waits for the sheet destination and its shown dialog. */
    private static DialogFragment sheet(HomeNavigateActivity activity, int destination) {
        // Both conditions are needed: the destination can change before the dialog is showing.
        AppRun.waitFor(() -> AppRun.nav(activity).getCurrentDestination().getId() == destination
                && shownDialog(activity) != null);
        return shownDialog(activity);
    }

    private static DialogFragment shownDialog(HomeNavigateActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.homeNavigationFragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // Only a DialogFragment whose dialog exists and is showing counts; a dismissed sheet
            // is skipped.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static View row(HomeNavigateActivity activity, String label) {
        AppRun.waitFor(() -> find(AppRun.current(activity).getView(), TextView.class, label) != null);
        // The row is the parent of the TextView with that exact label.
        return (View) find(AppRun.current(activity).getView(), TextView.class, label).getParent();
    }

    private static List<String> labels(View list) {
        List<String> out = new ArrayList<>();
        collectRows(list, out);
        return out;
    }

    private static void collectRows(View v, List<String> out) {
        // A lockImage marks one row; every TextView beside it in the row is read as a label, so a
        // row with two TextViews would add both.
        if (v.getId() == R.id.lockImage) {
            ViewGroup row = (ViewGroup) v.getParent();
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) instanceof TextView) out.add(((TextView) row.getChildAt(i)).getText().toString());
            }
        } else if (v instanceof ViewGroup) {
            // Depth-first walk, so labels come out in the order the rows sit in the view tree.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectRows(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Waits (at most 10 s) until the app's row shows the lock drawable. */
    private static void assertLockIcon(HomeNavigateActivity activity, String label, int drawable) {
        // Drawables from one resource share a ConstantState, so identity tells which icon the
        // ImageView shows.
        Object expected = AppCompatResources.getDrawable(activity, drawable).getConstantState();
        try {
            AppRun.waitFor(() -> ((ImageView) row(activity, label).findViewById(R.id.lockImage)).getDrawable().getConstantState() == expected);
        } catch (AssertionError e) {
            // Replaces the timeout with the label and the expected drawable's entry name.
            throw new AssertionError(label + " does not show " + activity.getResources().getResourceEntryName(drawable));
        }
    }

    private static View find(View v, Class<?> type, String text) {
        // With text given, the match must also be a TextView with exactly that text; null text
        // matches any view of the type.
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
