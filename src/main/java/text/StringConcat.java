package text;

/**
 * Appends an int to a string.
 */
public final class StringConcat {

    /**
     * A null prefix gives "null" followed by the value.
     */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
