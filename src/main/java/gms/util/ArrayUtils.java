/*
 * Membership test over an object array that compares elements with Objects.equal, so a null
 * element can match a null value.
 */
package gms.util;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Objects;

public final class ArrayUtils {
   public static <T> boolean contains(@RecentlyNonNull T[] array, @RecentlyNonNull T value) {
      int length;
      // A null array counts as length 0 and yields false; contains(["a", "b"], "b") matches at
      // index 1 and returns true.
      if (array != null) {
         length = array.length;
      } else {
         length = 0;
      }

      int index = 0;

      while(index < length) {
         if (!Objects.equal(array[index], value)) {
            ++index;
            continue;
         }

         if (index >= 0) {
            return true;
         }

         break;
      }

      return false;
   }
}
