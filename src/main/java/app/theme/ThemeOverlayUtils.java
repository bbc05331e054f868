/*
 * Builds the Context a view should inflate with. When the view's attributes request a
 * materialThemeOverlay, the context is wrapped in a ContextThemeWrapper for that overlay, and the
 * view's own theme attribute is then reapplied on top. Otherwise the context is returned
 * unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.appl.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayUtils {
    public static final int[] themeAttrs;
    static {
        themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    }
    public static final int[] overlayAttrs;
    static {
        overlayAttrs = new int[]{R.attr.materialThemeOverlay};
    }

    public static Context applyOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Read the overlay theme requested for this view.
        final TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        final int themeRes = a.getResourceId(0, 0);
        a.recycle();

        // Skips wrapping when the context is already a wrapper for this same overlay, so repeated
        // calls for nested views don't stack identical wrappers.
        final boolean isContextThemeWrapper = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeRes;

        if (themeRes != 0 && !isContextThemeWrapper) {
            final ContextThemeWrapper overlayContext = new ContextThemeWrapper(context, themeRes);

            final TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
            int overlayTheme = ta.getResourceId(0, 0);
            final int originalTheme = ta.getResourceId(1, 0);

            ta.recycle();

            // Fall back to the app's own theme attribute when android:theme is not set.
            if (overlayTheme == 0) {
                overlayTheme = originalTheme;
            }

            if (overlayTheme != 0) {
                // force=true lets the view's theme override values set by the overlay, so
                // android:theme or app:theme takes priority over the overlay.
                overlayContext.getTheme().applyStyle(overlayTheme, true);
            }

            return overlayContext;
        }

        return context;
    }
}
