// Stand-in for Google Play services' Phenotype content-provider config loader, as the copy in bridge/MixedBridge names it (plain).
package config;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentConfigLoader {
    public static final String[] PROJECTION = {"key", "value"};

    public ContentResolver resolver;
    public Uri uri;
}
