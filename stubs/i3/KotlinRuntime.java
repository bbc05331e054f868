// Stand-in for a Kotlin runtime piece under the name the first-commit copies (za) use.
package i3;

public final class KotlinRuntime {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static String stringPlus(String text, Object other) {
        return text + other;
    }
}
