// Stand-in for androidx ContextCompat's inner helpers under the names the first-commit copy in script/util/ScriptUtils uses.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public final class ContextHelper {
    public static final Object LOCK = new Object();

    public static final class Api23 {
        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }

        public static String getSystemServiceName(Context context, Class<?> serviceClass) {
            return ContextCompat.getSystemServiceName(context, serviceClass);
        }
    }

    public static final class ServiceNames {
        public static final Map<Class<?>, String> MAP = new HashMap<>();
    }
}
