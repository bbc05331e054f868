// Stand-in for Guava's collect Hashing (com.google.common.collect.Hashing.smear), as named by the first commit's copies.
package immutable.collect;

public final class Hashing {
    private static final long C1 = 0xcc9e2d51L;
    private static final long C2 = 0x1b873593L;

    private Hashing() {
    }

    public static int smear(int hashCode) {
        return (int) (C2 * Integer.rotateLeft((int) (hashCode * C1), 15));
    }
}
