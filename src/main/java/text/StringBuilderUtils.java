/*
 * Starts a StringBuilder already holding the given text, ready for chained appends.
 */
package text;

public final class StringBuilderUtils {

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
