/*
 * Joins two strings with Java's + operator, so a null argument becomes "null".
 */
package script.util;

public final class StringUtils {

    public static String concat(
            final String what,
            final String to
    ) {
        return what + to;
    }
}
