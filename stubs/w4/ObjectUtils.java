// Stand-in for Play services' Objects helper named as the first-commit copy names it.
package w4;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
