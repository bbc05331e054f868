package com.valtelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;
import com.valtelio.presentation.HomeNavigateActivity;
import com.valtelio.presentation.apps.AppListFragment;
import com.valtelio.presentation.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppListTest {
    @Test
    public void explore() throws Exception {
        addApp("com.example.mail", "Mail");
        addApp("com.example.camera", "Camera");
        addApp("com.example.bank", "Bank");
        usageAccess(AppOpsManager.MODE_DEFAULT);
        HomeNavigateActivity activity = home();
        ((HomeFragment) AppRun.current(activity)).getBinding().rootLayout.performClick();
        AppRun.waitFor(() -> dest(activity) == R.id.overlay_request && AppRun.nav(activity).getBackStack().stream().noneMatch(e -> e.getDestination().getId() == R.id.loading));
        AppRun.nav(activity).getBackStack().forEach(e -> System.out.println("BS " + e.getDestination()));
        DialogFragment sheet = dialog(activity);
        shot(sheet, "applist-overlaysheet");
        // close
        System.out.println("SHEET " + sheet + " frags " + activity.getSupportFragmentManager().findFragmentById(R.id.homeNavigationFragment).getChildFragmentManager().getFragments());
        ((com.valtelio.presentation.permit.OverlayPermitFragment) sheet).getBinding().closeView.performClick();
        for (int i = 0; i < 10; i++) { AppRun.waitFor(() -> true); Thread.sleep(50); }
        System.out.println("SHEET2 " + sheet + " frags " + activity.getSupportFragmentManager().findFragmentById(R.id.homeNavigationFragment).getChildFragmentManager().getFragments() + " showing " + sheet.getDialog());
        AppRun.nav(activity).getBackStack().forEach(e -> System.out.println("BS2 " + e.getDestination()));
        AppRun.waitFor(() -> dest(activity) == R.id.appListFragment);
        AppRun.screenshot(activity, "applist-list");
        row(activity, "Bank").performClick();
        AppRun.waitFor(() -> dest(activity) == R.id.btn_permit);
        sheet = dialog(activity);
        shot(sheet, "applist-usagesheet");
        ((com.valtelio.presentation.permit.PermitFragment) sheet).getBinding().permitButton.performClick();
        AppRun.waitFor(() -> dest(activity) == R.id.appListFragment);
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("STARTED " + started);
        Intent appStarted = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("APPSTARTED " + appStarted);
        usageAccess(AppOpsManager.MODE_ALLOWED);
        row(activity, "Bank").performClick();
        AppRun.waitFor(() -> dest(activity) == R.id.overlay_request);
        ((com.valtelio.presentation.permit.OverlayPermitFragment) dialog(activity)).getBinding().permitButton.performClick();
        AppRun.waitFor(() -> dest(activity) == R.id.appListFragment);
        System.out.println("STARTED2 " + shadowOf(activity).getNextStartedActivity());
        ShadowSettings.setCanDrawOverlays(true);
        row(activity, "Bank").performClick();
        AppRun.waitFor(() -> { io.realm.Realm r = io.realm.Realm.getDefaultInstance(); app.model.AppInfo a = r.where(app.model.AppInfo.class).equalTo("applicationId", "com.example.bank").findFirst(); return a != null && a.isLauncher(); });
        for (int i = 0; i < 10; i++) { AppRun.waitFor(() -> true); Thread.sleep(50); }
        System.out.println("DEST " + AppRun.nav(activity).getCurrentDestination());
        AppRun.screenshot(activity, "applist-locked");
    }

    private static void usageAccess(int mode) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static int dest(HomeNavigateActivity a) {
        return AppRun.nav(a).getCurrentDestination().getId();
    }

    private static HomeNavigateActivity home() {
        HomeNavigateActivity activity = AppRun.launch();
        View pattern = find(AppRun.showing(activity, R.id.createNewPatternFragment).getView(), PatternLockView.class, null);
        AppRun.draw(pattern, 0, 1, 2, 5);
        AppRun.draw(pattern, 0, 1, 2, 5);
        AppRun.showing(activity, R.id.homeFragment);
        return activity;
    }

    private static DialogFragment dialog(HomeNavigateActivity activity) {
        AppRun.waitFor(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.homeNavigationFragment).getChildFragmentManager().getFragments())
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return true;
            return false;
        });
        DialogFragment last = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.homeNavigationFragment).getChildFragmentManager().getFragments())
            if (f instanceof DialogFragment) last = (DialogFragment) f;
        return last;
    }

    private static View row(HomeNavigateActivity activity, String label) {
        AppRun.waitFor(() -> find(AppRun.current(activity).getView(), TextView.class, label) != null);
        View text = find(AppRun.current(activity).getView(), TextView.class, label);
        return (View) text.getParent();
    }

    private static void shot(DialogFragment f, String name) throws Exception {
        View view = f.getDialog().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void addApp(String pkg, String label) {
        ComponentName c = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ActivityInfo ai = pm.addActivityIfNotPresent(c);
        ai.nonLocalizedLabel = label;
        ai.applicationInfo.nonLocalizedLabel = label;
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(c, f);
    }

    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), type, text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
