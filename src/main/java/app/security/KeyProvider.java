package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * The vault's AES key: made at random on first use and kept in the app's private preferences, so
 * files encrypted before a restart can still be read.
 */
public final class KeyProvider {

    private static final String PREFS = "vault_key";
    private static final String KEY = "key";

    private KeyProvider() {
    }

    /**
     * Synchronized so two first calls cannot each make and store a different key.
     */
    public static synchronized byte[] getKey(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY, null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        // 16 random bytes make an AES-128 key.
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        // commit() writes before returning, so the key is stored before any file is encrypted with
        // it.
        prefs.edit().putString(KEY, Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        return key;
    }
}
