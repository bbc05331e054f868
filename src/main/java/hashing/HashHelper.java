package hashing;

/**
 * One step of a field-by-field hash: the value's hash added to the running result, times the
 * multiplier.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combineHash(Object value, int result, int multiplier) {
        // value must not be null. Example: (7 + 1) * 31 = 248; overflow wraps.
        return (value.hashCode() + result) * multiplier;
    }
}
