// Stand-in for a Glide piece under the name the first-commit copy in bridge/MixedBridge uses (plain).
package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.ResourceHolder;

public final class DrawableResources {
    /** Wraps the bitmap in a drawable made on first get; null stays null. */
    public static ResourceHolder<BitmapDrawable> wrap(final Resources resources, final ResourceHolder<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return () -> new BitmapDrawable(resources, bitmapResource.get());
    }
}
