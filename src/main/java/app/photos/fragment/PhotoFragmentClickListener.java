/*
 * Handles two kinds of click on the photo screen, chosen by an action code fixed at construction.
 * For a pick, it decides by SDK level whether storage access is granted. It then opens the image
 * picker through the fragment's launcher, opens the all-files-access settings screen, or requests
 * the two storage permissions. Any other action pops the navigation back stack.
 */
package app.photos.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.valtelio.presentation.vaults.photos.PhotoFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.reflect.KProperty;

import ui.Dimensions;

public final class PhotoFragmentClickListener implements View.OnClickListener {
    /**
     * 0 selects the photo pick; every other value navigates up.
     */
    public final int action;
    public final PhotoFragment fragment;

    @Override
    public final void onClick(View view) {
        // Action 0 picks a photo once storage access is granted; any other action navigates back
        switch (this.action) {
            case 0:
                PhotoFragment photoFragment = this.fragment;
                KProperty[] properties = PhotoFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(photoFragment, "this$0");
                FragmentActivity activity = photoFragment.requireActivity();
                String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                DisplayMetrics displayMetrics = Dimensions.displayMetrics;
                Boolean granted = Boolean.TRUE;
                // On Android 11 (R) and later, access means all-files access. On M through Q both
                // runtime permissions must be granted. Below M, granted keeps its TRUE default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    granted = Boolean.valueOf(Environment.isExternalStorageManager());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ArrayList results = new ArrayList(2);
                    for (int i = 0; i < 2; i++) {
                        // checkSelfPermission gives 0 for granted and -1 for denied, so READ
                        // granted with WRITE denied yields [0, -1].
                        results.add(Integer.valueOf(ContextCompat.checkSelfPermission(activity, permissions[i])));
                    }
                    // The iterator ends up null only when every permission is granted
                    Iterator it = results.iterator();
                    // Stops at the first result that is not 0 (PERMISSION_GRANTED) and keeps the
                    // iterator non-null, so any denial makes granted false.
                    while (true) {
                        if (!it.hasNext()) {
                            it = null;
                            break;
                        }
                        if (((Number) it.next()).intValue() != PackageManager.PERMISSION_GRANTED) {
                            break;
                        }
                    }
                    // With [0, -1] the loop stops at -1 with a live iterator, so granted is false;
                    // with [0, 0] it runs out, nulls the iterator, and granted is true.
                    granted = Boolean.valueOf(it == null);
                }
                if (granted.booleanValue()) {
                    ActivityResultLauncher<Intent> launcher = photoFragment.pickMediaLauncher;
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    // Passes no launch options; the chosen image comes back as an ActivityResult
                    // through this launcher.
                    launcher.launch(intent, null);
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // All-files access is granted from the settings screen, not a runtime dialog.
                    // The picker is not opened here, so the user must click again after granting
                    // access.
                    photoFragment.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:com.appl")));
                    return;
                } else {
                    // Reached only on M through Q, since below M granted stays TRUE; the outcome
                    // arrives as a map from permission name to granted flag.
                    photoFragment.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null);
                    return;
                }
            default:
                PhotoFragment photoFragment2 = this.fragment;
                KProperty[] properties2 = PhotoFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(photoFragment2, "this$0");
                NavHostFragment.findNavController(photoFragment2).navigateUp();
                return;
        }
    }

    public PhotoFragmentClickListener(PhotoFragment photoFragment, int i) {
        this.action = i;
        this.fragment = photoFragment;
    }
}
