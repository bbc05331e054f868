// Stand-in for a Kotlin runtime piece under the name the first-commit copies (app/coroutine) use.
package checks;

public final class ParameterChecks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
