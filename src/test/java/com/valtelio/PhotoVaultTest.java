/*
 * Exercises the private photo vault through its screens. openVault creates a pattern and opens the
 * vault, photo and addToMediaStore put a single-colour PNG on external storage and in the media
 * store, and pick taps the add button and answers the picker with that uri. The tests then compare
 * the list's thumbnails, the files under applvault, the media-store rows and PasswordRepository's
 * records: a picked photo must be stored encrypted and removed from its place, and a tap must
 * restore it byte for byte and drop its record. openVault sets the activity field that pick,
 * recycler and the screen lookups read, so it runs first in each test.
 */
package com.valtelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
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
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.patternlockview.PatternLockView;
import com.appl.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valtelio.presentation.HomeNavigateActivity;

import common.PasswordRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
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
    /**
     * root is the external storage directory, vault the folder the encrypted copies land in, and
     * files the media-store uri over all external files that rows and the restore check query.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final File root = Environment.getExternalStorageDirectory();
    private final File vault = new File(root, "applvault");
    private final Uri files = MediaStore.Files.getContentUri("external");
    private HomeNavigateActivity activity;

    /** The device's primary storage volume, which Environment.isExternalStorageManager() looks at. */
    @Before
    public void storageVolume() {
        ShadowEnvironment.addExternalDir("emulated/0");
    }

    @Test
    public void addsAPhotoShowsItDecryptedAndRestoresItOnTap() throws Exception {
        // MODE_ALLOWED grants all-files access, so the add button goes straight to the picker.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        openVault();
        File original = photo("Pictures/red.png", Color.RED);
        // The plain bytes are kept to show that the vault copy differs from them and that the
        // restored file equals them.
        byte[] plain = Files.readAllBytes(original.toPath());

        pick(Activity.RESULT_OK, new Intent().setData(addToMediaStore(original)));
        RecyclerView list = recycler();
        // A RED centre pixel shows the thumbnail was made from the decrypted image, not from the
        // stored bytes.
        AppRun.waitFor(() -> list.getChildCount() == 1 && centre(list, 0) == Color.RED);
        assertEquals(1, vault.listFiles().length);
        // The single vault file must not equal the original bytes, which is how the test sees it
        // is encrypted.
        assertFalse(Arrays.equals(plain, Files.readAllBytes(vault.listFiles()[0].toPath())));
        // Adding moves the photo: the original file and its media-store row are both gone and one
        // record is kept.
        assertFalse(original.exists());
        assertEquals(0, rows());
        assertEquals(1, new PasswordRepository(13).getAllRecords().size());
        AppRun.screenshot(activity, "vault-listed");

        list.getChildAt(0).performClick();
        // The restore must reproduce the original bytes exactly; read returns an empty array until
        // the file exists, so polling never throws.
        AppRun.waitFor(() -> list.getChildCount() == 0 && Arrays.equals(plain, read(original)));
        // Restoring puts the photo back into the media store as a single row with its name and
        // folder.
        try (Cursor row = resolver.query(files, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getCount());
            assertEquals("red.png", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)));
            assertEquals("Pictures", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)));
        }
        // After the restore the vault folder and the records are empty again.
        assertEquals(0, vault.listFiles().length);
        assertTrue(new PasswordRepository(13).getAllRecords().isEmpty());
        AppRun.screenshot(activity, "vault-restored");
    }

    @Test
    public void withoutAllFilesAccessTheAddButtonOpensTheSettingAndACancelledOrUnknownPickAddsNothing() throws Exception {
        // MODE_DEFAULT leaves the decision to the permission, which is not granted here, so the
        // app has no all-files access.
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        openVault();
        FloatingActionButton fab = AppRun.find(AppRun.current(activity).getView(), FloatingActionButton.class);
        fab.performClick();
        // With no access the add button starts the system setting for this package instead of the
        // picker, and starts nothing else.
        Intent setting = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", setting.getAction());
        assertEquals("package:com.appl", setting.getDataString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Access is granted before pick, since pick expects the button to start the picker this
        // time.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        pick(Activity.RESULT_CANCELED, null);
        // Idling the main looper lets any work from the cancelled result run before the test
        // asserts that nothing was added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, recycler().getAdapter().getItemCount());
        // The vault folder may not exist yet, which also counts as empty.
        assertFalse(vault.exists() && vault.listFiles().length > 0);

        // A uri the media store does not know adds nothing; the photo picked after it is the only one.
        pick(Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(files, "999")));
        pick(Activity.RESULT_OK, new Intent().setData(addToMediaStore(photo("Pictures/red.png", Color.RED))));
        // Exactly one item, one file and one record show that the unknown uri left no trace.
        AppRun.waitFor(() -> recycler().getAdapter().getItemCount() == 1);
        assertEquals(1, vault.listFiles().length);
        assertEquals(1, new PasswordRepository(13).getAllRecords().size());
    }

    /** Records get ids of their own: both stay listed when the vault is opened again, and a tap restores only its own. */
    @Test
    public void twoPhotosAreListedAgainFromTheirRecordsAndATapRestoresOnlyItsOwn() throws Exception {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        openVault();
        File red = photo("Pictures/red.png", Color.RED);
        pick(Activity.RESULT_OK, new Intent().setData(addToMediaStore(red)));
        AppRun.waitFor(() -> recycler().getAdapter().getItemCount() == 1);
        // The vault names a file by the millisecond; two picks by hand are further apart than that.
        long stamp = Long.parseLong(vault.listFiles()[0].getName().replace(".data", ""));
        // For example, if the first file is named 5000.data, the second pick waits until the clock
        // reads 5001 or more, so the two files get different names.
        AppRun.waitFor(() -> System.currentTimeMillis() > stamp);
        // blue.png sits directly in the storage root, unlike red.png under Pictures.
        File blue = photo("blue.png", Color.BLUE);
        pick(Activity.RESULT_OK, new Intent().setData(addToMediaStore(blue)));
        AppRun.waitFor(() -> recycler().getAdapter().getItemCount() == 2 && vault.listFiles().length == 2);

        // The toolbar's navigation button leaves the vault for home and the private tile reopens
        // it, so the list must be rebuilt from the stored records.
        AppRun.find(AppRun.find(AppRun.current(activity).getView(), Toolbar.class), ImageButton.class).performClick();
        AppRun.showing(activity, R.id.homeFragment).getView().findViewById(R.id.privateCategory).performClick();
        AppRun.showing(activity, R.id.privatePhotoFragment);
        RecyclerView list = recycler();
        // The items come back in the order they were added, red then blue, each showing its
        // decrypted colour.
        AppRun.waitFor(() -> list.getChildCount() == 2 && centre(list, 0) == Color.RED && centre(list, 1) == Color.BLUE);
        AppRun.screenshot(activity, "vault-two");

        // A photo picked from the storage root is restored to Pictures, as a device's media store puts it.
        list.getChildAt(1).performClick();
        AppRun.waitFor(() -> list.getChildCount() == 1 && new File(root, "Pictures/blue.png").exists());
        // Only the tapped photo is restored; red stays in the vault and its original path stays
        // empty.
        assertFalse(red.exists());
        assertEquals(1, vault.listFiles().length);
        assertEquals(1, new PasswordRepository(13).getAllRecords().size());
        // The remaining item rebinds to the red photo once the blue one leaves the list.
        AppRun.waitFor(() -> centre(list, 0) == Color.RED);
    }

    /** From a first start: create the pattern, then the home screen's private photo tile. */
    private void openVault() {
        activity = AppRun.launch();
        View create = AppRun.showing(activity, R.id.createNewPatternFragment).getView();
        AppRun.draw(AppRun.find(create, PatternLockView.class), 0, 1, 2, 5);
        AppRun.draw(AppRun.find(create, PatternLockView.class), 0, 1, 2, 5);
        AppRun.showing(activity, R.id.homeFragment).getView().findViewById(R.id.privateCategory).performClick();
        AppRun.showing(activity, R.id.privatePhotoFragment);
    }

    /** All-files access as the system setting leaves it (MODE_DEFAULT: the permission decides, not granted here). */
    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // The mode applies only to this app's uid and package, and it decides what
        // Environment.isExternalStorageManager reports.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Taps the add button and answers the picker it starts as Android would. */
    private void pick(int resultCode, Intent data) {
        AppRun.find(AppRun.current(activity).getView(), FloatingActionButton.class).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivityForResult removes the request it returns, so each call answers
        // exactly the picker that this tap started.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());
        // receiveResult hands the result back to the activity with the request code it was started
        // with, as the system does when the picker closes.
        shadow.receiveResult(started.intent, resultCode, data);
    }

    /** A PNG of one colour under the external storage root, as a camera would leave it. */
    private File photo(String path, int color) throws IOException {
        // The image is 64 by 64 pixels of a single colour, so any decoded pixel, here the centre,
        // tells which photo is shown.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the colour survives compression
        // exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        File file = new File(root, path);
        // Creates the missing parent folders; for a bare name like blue.png the parent is the root
        // itself.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    private Uri addToMediaStore(File file) {
        ContentValues values = new ContentValues();
        // The row carries the file's path, name and image type; the uri it returns is what pick
        // hands back as the picked photo.
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private int rows() {
        try (Cursor cursor = resolver.query(files, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    private static byte[] read(File file) {
        try {
            // A missing file reads as an empty array rather than an error, so waits that poll for
            // a restore can call it before the file exists.
            return file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private RecyclerView recycler() {
        // Looked up again from the current fragment on each call, so it follows the screen after
        // navigation.
        return AppRun.find(AppRun.current(activity).getView(), RecyclerView.class);
    }

    /** The centre pixel of a list item's thumbnail, or 0 while it shows no bitmap. */
    private static int centre(RecyclerView list, int item) {
        // Each list item is itself an ImageView; 0 is transparent and never equals an opaque
        // colour, so colour waits keep polling until the bitmap is set.
        Drawable drawable = ((ImageView) list.getChildAt(item)).getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return 0;
        Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }
}
