/*
 * Drives the pattern screens as a user does: each test launches HomeNavigateActivity, draws dot
 * sequences with AppRun.draw, then checks the navigation destination, the texts on screen and the
 * drawing's colour. createPattern, openChangePattern and drawAndWaitCleared chain the steps, while
 * texts and shows read the screen. Dot indices are joined into a string and hashed by md5, which
 * is the value PasswordRepository's stored pattern is compared with, so dots 0, 1, 2, 5, 8 are
 * expected as md5 of "01258".
 */
package com.valtelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;
import com.valtelio.presentation.HomeNavigateActivity;
import com.valtelio.presentation.pattern.open.OpenOwnerAppFragment;

import common.PasswordRepository;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Splash routing, create, unlock and change the pattern, drawn as a user draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatternTest {
    /**
     * Exact colours that shows looks for pixel by pixel; Color.rgb sets full alpha, so a blended
     * or partly transparent pixel never matches.
     */
    private static final int WRONG = Color.rgb(0xE5, 0x39, 0x35);
    private static final int DRAWN = Color.rgb(0x3F, 0x51, 0xB5);

    @Test
    public void twoSameDrawingsSaveThePatternAndGoHome() {
        // A first launch starts on the create screen; after two identical drawings the stored
        // value must equal the hash of the dot string.
        createPattern(AppRun.launch(), 0, 1, 2, 5, 8);
        assertEquals(md5("01258"), new PasswordRepository(13).getPattern());
    }

    @Test
    public void createShowsTheMessageInRedForAShortOrDifferentDrawing() {
        HomeNavigateActivity activity = AppRun.launch();
        View screen = AppRun.showing(activity, R.id.createNewPatternFragment).getView();
        PatternLockView pattern = AppRun.find(screen, PatternLockView.class);

        // Three dots are below the length limit, so the screen must show the length message and
        // the drawing in the WRONG colour.
        AppRun.draw(pattern, 0, 1, 2);
        AppRun.waitFor(() -> texts(screen).contains("Length pattern must be equal or rather than 4 dots.") && shows(pattern, WRONG));
        // A valid first drawing is accepted: the length message goes and no DRAWN pixels remain,
        // so the drawing was cleared for the redraw.
        AppRun.draw(pattern, 0, 1, 2, 5, 8);
        AppRun.waitFor(() -> !texts(screen).contains("Length") && !shows(pattern, DRAWN));
        // A redraw that differs from the accepted first drawing is refused with its own message.
        AppRun.draw(pattern, 0, 3, 6, 7, 8);
        AppRun.waitFor(() -> texts(screen).contains("Re-draw not same pattern.") && shows(pattern, WRONG));
        AppRun.screenshot(activity, "patterns-create-not-same");

        assertEquals(R.id.createNewPatternFragment, AppRun.nav(activity).getCurrentDestination().getId());
        // The refused redraw leaves nothing stored, so the repository still reports an empty
        // pattern.
        assertEquals("", new PasswordRepository(13).getPattern());
    }

    @Test
    public void aStoredPatternOpensTheUnlockScreen() {
        createPattern(AppRun.launch(), 0, 1, 2, 5, 8);
        // A second launch in the same test finds the stored pattern and routes to the unlock
        // screen instead of the create screen.
        HomeNavigateActivity again = AppRun.launch();
        assertTrue(AppRun.showing(again, R.id.patternOpenFragment) instanceof OpenOwnerAppFragment);
        AppRun.screenshot(again, "patterns-unlock");
    }

    @Test
    public void unlockOpensHomeOnlyForTheStoredPattern() {
        createPattern(AppRun.launch(), 0, 1, 2, 5, 8);
        HomeNavigateActivity again = AppRun.launch();
        PatternLockView lock = AppRun.find(AppRun.showing(again, R.id.patternOpenFragment).getView(), PatternLockView.class);

        // Four dots that are the start of the stored five are still wrong, so the screen stays on
        // unlock.
        AppRun.draw(lock, 0, 1, 2, 5);
        AppRun.waitFor(() -> shows(lock, WRONG));
        AppRun.screenshot(again, "patterns-unlock-wrong");
        assertEquals(R.id.patternOpenFragment, AppRun.nav(again).getCurrentDestination().getId());

        AppRun.draw(lock, 0, 1, 2, 5, 8);
        // The right drawing leads home; the AppRun.showing call for the home destination is the
        // only check here.
        AppRun.showing(again, R.id.homeFragment);
    }

    @Test
    public void changesThePatternFromSettingsAndGoesBackToSettings() {
        HomeNavigateActivity activity = AppRun.launch();
        createPattern(activity, 0, 1, 2, 5, 8);
        // The change screen takes three drawings in turn: the current pattern, the new one, and
        // the new one again.
        PatternLockView pattern = AppRun.find(openChangePattern(activity), PatternLockView.class);

        // Each accepted step clears the drawing, and waiting for that keeps the next drawing from
        // landing on the previous step.
        drawAndWaitCleared(pattern, 0, 1, 2, 5, 8);
        drawAndWaitCleared(pattern, 6, 4, 2, 5);
        // The last drawing completes the change and navigates away, so there is no clearing to
        // wait for.
        AppRun.draw(pattern, 6, 4, 2, 5);

        AppRun.showing(activity, R.id.settingsFragment);
        AppRun.screenshot(activity, "patterns-changed");
        assertEquals(md5("6425"), new PasswordRepository(13).getPattern());
    }

    @Test
    public void changeStaysOnItsStepWithTheMessageInRedForAWrongDrawing() {
        HomeNavigateActivity activity = AppRun.launch();
        createPattern(activity, 0, 1, 2, 5, 8);
        View screen = openChangePattern(activity);
        PatternLockView pattern = AppRun.find(screen, PatternLockView.class);

        // At every step a wrong drawing must show that step's message and the WRONG colour while
        // the destination stays put.
        AppRun.draw(pattern, 0, 3, 6, 7, 8);
        AppRun.waitFor(() -> texts(screen).contains("Current pattern is not correctly.") && shows(pattern, WRONG));
        AppRun.screenshot(activity, "patterns-change-wrong-current");
        drawAndWaitCleared(pattern, 0, 1, 2, 5, 8);
        AppRun.draw(pattern, 6, 4, 2);
        AppRun.waitFor(() -> texts(screen).contains("Length pattern must be equal or rather than 4 dots.") && shows(pattern, WRONG));
        drawAndWaitCleared(pattern, 6, 4, 2, 5);
        // Dots 6, 4, 2, 1 differ from the new pattern 6, 4, 2, 5 only in the last dot, which is
        // enough for the mismatch message.
        AppRun.draw(pattern, 6, 4, 2, 1);
        AppRun.waitFor(() -> texts(screen).contains("Redraw not same pattern.") && shows(pattern, WRONG));

        assertEquals(R.id.changePatternFragment, AppRun.nav(activity).getCurrentDestination().getId());
        // The refused change leaves the original pattern stored.
        assertEquals(md5("01258"), new PasswordRepository(13).getPattern());
    }

    /** On the create-pattern screen of a first run: the same drawing twice, which leads home. */
    private static void createPattern(HomeNavigateActivity activity, int... dots) {
        PatternLockView pattern = AppRun.find(AppRun.showing(activity, R.id.createNewPatternFragment).getView(), PatternLockView.class);
        AppRun.draw(pattern, dots);
        AppRun.draw(pattern, dots);
        AppRun.showing(activity, R.id.homeFragment);
    }

    /** Home, the settings tile, then the change-pattern row; returns the change-pattern screen. */
    private static View openChangePattern(HomeNavigateActivity activity) {
        // The settings tile is looked up in the current fragment, which callers leave on home
        // after createPattern.
        AppRun.current(activity).getView().findViewById(R.id.settingsCategory).performClick();
        View row = withText(AppRun.showing(activity, R.id.settingsFragment).getView(), "Change pattern");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        return AppRun.showing(activity, R.id.changePatternFragment).getView();
    }

    /** A step that succeeds clears the drawing; the next step starts only then, as a user would wait. */
    private static void drawAndWaitCleared(PatternLockView pattern, int... dots) {
        AppRun.draw(pattern, dots);
        // Cleared means neither DRAWN nor WRONG pixels remain.
        AppRun.waitFor(() -> !shows(pattern, DRAWN) && !shows(pattern, WRONG));
    }

    private static View withText(View root, String text) {
        // Depth-first, so the first TextView in pre-order whose text equals the string is
        // returned, or null when none does.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String texts(View root) {
        // Each TextView adds its text and a newline and a ViewGroup adds its children in order, so
        // one contains check can find a message anywhere on the screen.
        if (root instanceof TextView) return ((TextView) root).getText() + "\n";
        StringBuilder all = new StringBuilder();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return all.toString();
    }

    /** Whether the view, drawn as the screen draws it, has pixels of the colour (the pattern's line and dots). */
    private static boolean shows(View view, int colour) {
        // Draws the view into an offscreen bitmap the size of its layout, so the view must already
        // be laid out; a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Every second pixel in both directions is sampled, a quarter of the bitmap, so a
        // one-pixel feature on odd coordinates would be missed.
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                if (bitmap.getPixel(x, y) == colour) return true;
            }
        }
        return false;
    }

    private static String md5(String dots) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(dots.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as positive, and %032x pads leading zeros so a digest
            // whose first byte is below 0x10 still gives all 32 hex digits.
            return String.format("%032x", new BigInteger(1, hash));
        } catch (java.security.NoSuchAlgorithmException e) {
            // MD5 must be available on every Java platform, so its absence fails the test as an
            // error.
            throw new AssertionError(e);
        }
    }
}
