// Stand-in for a Firebase Analytics connector piece named as the first-commit copy names it (plain).
package analytics.connector;

public final class EventNames {
    public static String lookup(String name) {
        return null;
    }
}
