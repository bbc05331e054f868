// Stand-in for the Android SDK's compile-only RecentlyNonNull annotation (not in any served jar).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
