// Stand-in for a Glide piece under the name the first-commit copy in bridge/MixedBridge uses (plain).
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import options.LoadOptions;

import resource.ResourceHolder;

public interface DrawableTranscoder {
    ResourceHolder<BitmapDrawable> toDrawable(ResourceHolder<Bitmap> bitmapResource, LoadOptions options);
}
