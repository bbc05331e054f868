package text;

/**
 * Joins the parts into one string, in order.
 */
public final class StringJoins {
    private StringJoins() {
    }

    public static String join(String... parts) {
        // No separator is added: join("a", "b") gives "ab".
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
