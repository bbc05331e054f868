// Stand-in for Guava's collect Hashing (com.google.common.collect.Hashing.smear), as named by the first commit's copies.
package d5;

public final class nw1 {
    private static final long C1 = 0xcc9e2d51L;
    private static final long C2 = 0x1b873593L;

    private nw1() {
    }

    public static int smear(int hashCode) {
        return (int) (C2 * Integer.rotateLeft((int) (hashCode * C1), 15));
    }
}
