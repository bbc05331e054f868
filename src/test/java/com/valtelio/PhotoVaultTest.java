package com.valtelio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valtelio.presentation.HomeNavigateActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoVaultTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final File root = Environment.getExternalStorageDirectory();

    @Test
    public void addsAPhotoToTheVaultShowsItDecryptedAndRestoresItOnTap() throws Exception {
        ShadowEnvironment.addExternalDir("emulated/0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        HomeNavigateActivity activity = AppRun.launch();
        openVault(activity);

        byte[] png = png(Color.RED);
        File original = new File(root, "Pictures/red.png");
        original.getParentFile().mkdirs();
        Files.write(original.toPath(), png);
        Uri picked = addToMediaStore(original);

        pick(activity, picked);
        RecyclerView list = recycler(activity);
        AppRun.waitFor(() -> list.getChildCount() == 1);
        AppRun.screenshot(activity, "vault-first");
        AppRun.waitFor(() -> centre(thumbnail(list)) == Color.RED);

        File[] vault = new File(root, "applvault").listFiles();
        assertEquals(1, vault.length);
        assertFalse(java.util.Arrays.equals(png, Files.readAllBytes(vault[0].toPath())));
        assertFalse(original.exists());
        assertEquals(0, rows(MediaStore.Files.getContentUri("external")));
        assertEquals(1, new common.PasswordRepository(13).getAllRecords().size());
        AppRun.screenshot(activity, "vault-listed");

        list.getChildAt(0).performClick();
        AppRun.waitFor(() -> list.getChildCount() == 0 && original.exists());
        AppRun.waitFor(() -> java.util.Arrays.equals(png, read(original)));
        assertEquals(1, rows(MediaStore.Files.getContentUri("external")));
        assertEquals(0, new File(root, "applvault").listFiles().length);
        assertTrue(new common.PasswordRepository(13).getAllRecords().isEmpty());
        AppRun.screenshot(activity, "vault-restored");
    }

    /** From a first start: create the pattern, then the home screen's private photo tile. */
    private static void openVault(HomeNavigateActivity activity) {
        View create = AppRun.showing(activity, R.id.createNewPatternFragment).getView();
        AppRun.draw(find(create, PatternLockView.class), 0, 1, 2, 5);
        AppRun.draw(find(create, PatternLockView.class), 0, 1, 2, 5);
        View home = AppRun.showing(activity, R.id.homeFragment).getView();
        home.findViewById(R.id.privateCategory).performClick();
        AppRun.showing(activity, R.id.privatePhotoFragment);
    }

    /** Taps the add button and answers the picker as Android would. */
    private static void pick(HomeNavigateActivity activity, Uri picked) {
        View fab = find(AppRun.current(activity).getView(), FloatingActionButton.class);
        fab.performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private Uri addToMediaStore(File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private int rows(Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static byte[] read(File file) {
        try {
            return file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static RecyclerView recycler(HomeNavigateActivity activity) {
        return find(AppRun.current(activity).getView(), RecyclerView.class);
    }

    private static Drawable thumbnail(RecyclerView list) {
        return ((ImageView) list.getChildAt(0)).getDrawable();
    }

    private static int centre(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) return 0;
        Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private static <T extends View> T find(View view, Class<T> type) {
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
