/*
 * Checks the settings screen under Robolectric. openSettings creates a pattern and opens settings
 * from home, rows collects the clickable entries of the settings list, and up taps a fragment's
 * toolbar navigation button. The tests read the row names, follow each row to its destination and
 * back, check that the web pages load bundled assets, and bind two layouts before any data is set.
 */
package com.valtelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.StatusBindingBase;
import app.binding.ToolbarListBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;
import com.valtelio.presentation.HomeNavigateActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /** The settings rows, the change-pattern row, and the toolbar's up back home. */
    @Test
    public void settingsListsItsRowsAndUpGoesHome() {
        HomeNavigateActivity activity = openSettings();
        AppRun.screenshot(activity, "settings-screen");
        List<String> names = new ArrayList<>();
        // Each name comes from the row's settingName view, in list order.
        for (View row : rows(activity)) names.add(((TextView) row.findViewById(R.id.settingName)).getText().toString());
        assertEquals(Arrays.asList("Change pattern", "Open-source licences", "Privacy policy"), names);

        // Up from settings returns home, where the tile opens settings again.
        up(AppRun.current(activity));
        AppRun.showing(activity, R.id.homeFragment).getView().findViewById(R.id.settingsCategory).performClick();
        AppRun.showing(activity, R.id.settingsFragment);
        // The first clickable row opens the change-pattern screen.
        rows(activity).get(0).performClick();
        AppRun.showing(activity, R.id.changePatternFragment);
    }

    /** The licence and privacy-policy rows open web pages on their bundled assets; up comes back. */
    @Test
    public void licenceAndPrivacyPagesShowTheirBundledAssets() throws Exception {
        HomeNavigateActivity activity = openSettings();
        // Each pair holds an asset file name and the label for the screenshot name; index i lines
        // up with destinations[i] and with row i + 1, which skips the change-pattern row.
        String[][] pages = {{"licenses.html", "license"}, {"privacy_policy.html", "privacy"}};
        int[] destinations = {R.id.licenseFragment, R.id.privacyPolicyFragment};
        for (int i = 0; i < 2; i++) {
            rows(activity).get(i + 1).performClick();
            Fragment page = AppRun.showing(activity, destinations[i]);
            AppRun.screenshot(activity, "settings-" + pages[i][1]);
            WebView web = page.getView().findViewById(R.id.webview);
            assertEquals("file:///android_asset/" + pages[i][0], shadowOf(web).getLastLoadedUrl());
            try (InputStream in = activity.getAssets().open(pages[i][0])) {
                assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<body>"));
            }
            // Going up returns to settings, so the loop opens the next row from the same list.
            up(page);
            AppRun.showing(activity, R.id.settingsFragment);
        }
    }

    /** A settings row and the app list bound before their status or view model is set show nothing yet. */
    @Test
    public void bindingsRunBeforeTheirDataIsSetBindNothing() {
        HomeNavigateActivity activity = AppRun.launch();
        StatusBindingBase row = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_setting, null, false);
        // executePendingBindings runs the binding at once with no status set, and the subtitle
        // stays empty.
        row.executePendingBindings();
        assertEquals("", row.subtitleView.getText().toString());
        ToolbarListBinding list = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fragment_app_list, null, false);
        list.executePendingBindings();
        // With no view model set, no adapter is bound to the list.
        assertNull(list.recyclerView.getAdapter());
    }

    private static HomeNavigateActivity openSettings() {
        HomeNavigateActivity activity = AppRun.launch();
        // The create screen needs the same drawing twice before it shows home.
        View pattern = AppRun.find(AppRun.showing(activity, R.id.createNewPatternFragment).getView(), PatternLockView.class);
        AppRun.draw(pattern, 0, 1, 2, 5);
        AppRun.draw(pattern, 0, 1, 2, 5);
        AppRun.showing(activity, R.id.homeFragment).getView().findViewById(R.id.settingsCategory).performClick();
        AppRun.showing(activity, R.id.settingsFragment);
        return activity;
    }

    /** The clickable rows of the settings list (the dividers between them left out). */
    private static List<View> rows(HomeNavigateActivity activity) {
        ViewGroup list = AppRun.current(activity).getView().findViewById(R.id.generalList);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows keep the list's order, so index 0 is Change pattern, 1 the licences and 2 the
            // privacy policy, as the first test asserts.
            if (list.getChildAt(i).hasOnClickListeners()) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Taps the toolbar's navigation (up) button. */
    private static void up(Fragment fragment) {
        AppRun.find(fragment.getView().findViewById(R.id.toolbar), ImageButton.class).performClick();
    }
}
