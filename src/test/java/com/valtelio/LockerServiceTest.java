/*
 * Drives the app locker end to end under Robolectric. grantAndInstall fakes the usage-access and
 * overlay permissions and installs two launchable packages. The first test draws a pattern, locks
 * one package from the app list, then uses foreground to feed usage events to the running
 * AppLockerService and read which activity each poll starts. The other tests check that the
 * boot-completed broadcast starts the locker service and that CryptoService's bound Messenger
 * prints what-zero messages to standard output.
 */
package com.valtelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;
import com.valtelio.presentation.HomeNavigateActivity;
import com.valtelio.presentation.home.HomeFragment;
import com.valtelio.presentation.overlay.OverlayActivity;
import com.valtelio.service.AppLockerService;
import com.valtelio.service.CryptoService;
import com.valtelio.service.receiver.BootCompleteReceiver;

import app.model.CryptoMessage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockerServiceTest {
    /**
     * LOCKED is the package the test locks through its Mail row; OPEN is never locked and serves
     * as the control case.
     */
    private static final String LOCKED = "com.example.mail";
    private static final String OPEN = "com.example.maps";

    @Test
    public void aLockedAppBringsUpTheLockScreenThatUnlockCloses_anOpenAppDoesNot() {
        Application app = RuntimeEnvironment.getApplication();
        grantAndInstall(app);
        // The service is built from the intent of the service the application has already started,
        // so create and startCommand see that same intent; startCommand(0, 1) passes no flags and
        // start id 1.
        AppLockerService service = Robolectric.buildService(AppLockerService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        HomeNavigateActivity activity = AppRun.launch();
        PatternLockView pattern = AppRun.find(AppRun.showing(activity, R.id.createNewPatternFragment).getView(), PatternLockView.class);
        // The first drawing of dots 0, 1, 2 and 5 and an identical second one store the pattern
        // and lead on to home.
        AppRun.draw(pattern, 0, 1, 2, 5);
        AppRun.draw(pattern, 0, 1, 2, 5);
        ((HomeFragment) AppRun.showing(activity, R.id.homeFragment)).getBinding().rootLayout.performClick();
        RecyclerView list = AppRun.find(AppRun.showing(activity, R.id.appListFragment).getView(), RecyclerView.class);
        // The list fills in later, so the wait needs both the Mail row to exist and the navigation
        // to have settled on the app list before the lock icon is tapped.
        AppRun.waitFor(() -> row(list, "Mail") != null && AppRun.nav(activity).getCurrentDestination().getId() == R.id.appListFragment);
        row(list, "Mail").findViewById(R.id.lockImage).performClick();
        // The lock counts as applied only once the row's icon is drawn from the lock resource, as
        // lockShown checks.
        AppRun.waitFor(() -> lockShown(row(list, "Mail")));
        AppRun.screenshot(activity, "locker-applist");

        // The locked package coming to the foreground must start OverlayActivity within one poll
        // interval.
        Intent started = foreground(app, LOCKED);
        assertEquals(OverlayActivity.class.getName(), started.getComponent().getClassName());
        // setup takes the overlay through create, start and resume with the very intent the
        // service started.
        ActivityController<OverlayActivity> overlay = Robolectric.buildActivity(OverlayActivity.class, started).setup();
        AppRun.screenshot(overlay.get(), "locker-overlay");
        overlay.get().findViewById(R.id.btnUnlock).performClick();
        assertTrue(overlay.get().isFinishing());

        // Unlocking does not lift the lock for good: the open package starts nothing, and the
        // locked one brings the overlay back on its next foreground event.
        assertNull(foreground(app, OPEN));
        assertEquals(OverlayActivity.class.getName(), foreground(app, LOCKED).getComponent().getClassName());
    }

    @Test
    public void bootCompletedStartsTheLocker() {
        Application app = RuntimeEnvironment.getApplication();
        // The application may already have started the locker at launch, so clearing first makes
        // the next read see only what the broadcast started.
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // sendBroadcast delivers on the main looper, so it must idle before the started service is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AppLockerService.class.getName(), service.getComponent().getClassName());

        // Calling onReceive directly with a package-replaced intent shows the receiver checks the
        // action: that intent starts nothing.
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void cryptoServiceLogsTheMessageOfAWhatZeroMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CryptoService.class);
        CryptoService service = Robolectric.buildService(CryptoService.class, intent).create().get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        Messenger messenger = new Messenger(service.onBind(intent));
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output is swapped for an autoflushing in-memory stream so the service's prints
        // can be compared as text.
        System.setOut(new PrintStream(log, true));
        try {
            // Three sends: a what-zero CryptoMessage, a what-zero message whose obj is a plain
            // String, and what 7 with no obj; the expected output has only two lines, so one of
            // the last two prints nothing.
            messenger.send(Message.obtain(null, 0, new CryptoMessage("photo.jpg encrypted")));
            messenger.send(Message.obtain(null, 0, "not a CryptoMessage"));
            messenger.send(Message.obtain(null, 7));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restored in finally so a failing send does not leave System.out redirected for later
            // tests.
            System.setOut(out);
        }
        // Carriage returns are stripped so the expectation also holds where println ends lines
        // with \r\n.
        assertEquals("DEVTAG    photo.jpg encrypted\nnot implement yet!!!\n", log.toString().replace("\r", ""));
    }

    /** Brings the package to the foreground as the usage stats would report it, and lets the locker poll once. */
    private static Intent foreground(Application app, String packageName) {
        ShadowUsageStatsManager usage = shadowOf(app.getSystemService(UsageStatsManager.class));
        usage.addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Advances the main looper's clock by POLL_INTERVAL_MS and runs everything due in that
        // span, so work the service posts with that delay has run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppLockerService.POLL_INTERVAL_MS));
        // getNextStartedActivity removes the intent it returns, so each call reports only what
        // this poll started, or null when nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private static boolean lockShown(View row) {
        ImageView lock = row.findViewById(R.id.lockImage);
        // Compares the resource the drawable was created from rather than pixels, so the check
        // does not depend on how the icon renders.
        return shadowOf(lock.getDrawable()).getCreatedFromResId() == R.drawable.ic_baseline_lock_24;
    }

    private static void grantAndInstall(Application app) {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // Usage access is granted as an app op for this app's uid and package.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        install(app, LOCKED, "Mail");
        install(app, OPEN, "Maps");
    }

    private static void install(Context context, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A set nonLocalizedLabel is what label loading returns, so the rows can read Mail and
        // Maps without string resources.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.name = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        // A main activity with a MAIN and LAUNCHER filter makes the package show up in
        // launcher-activity queries; without it the package is installed but not launchable.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private static View row(RecyclerView recycler, String label) {
        // Only attached children are scanned, so a row not yet bound returns null, which the
        // callers' waits allow for.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View child = recycler.getChildAt(i);
            TextView text = AppRun.find(child, TextView.class);
            // A child counts as an app row only if it has a lock icon and its text equals the
            // label exactly.
            if (child.findViewById(R.id.lockImage) != null && text != null && label.contentEquals(text.getText())) {
                return child;
            }
        }
        return null;
    }
}
