// Stand-in for a piece of the outside code copied into bridge/MixedBridge, named as the copy names it (plain).
package config;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentConfigLoader {
    public static final String[] PROJECTION = {"key", "value"};

    public ContentResolver resolver;
    public Uri uri;
}
