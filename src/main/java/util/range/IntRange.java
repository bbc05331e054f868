/*
 * Closed integer range with step 1, where a first greater than last means the range is empty.
 */
package util.range;

public final class IntRange extends IntProgression {
    public static final IntRange NONE = null;
    public static final IntRange EMPTY = new IntRange(1, 0);
    
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
    
    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Every empty range equals every other empty range, whatever its bounds: 5..3 equals
            // 1..0, which is EMPTY.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                if (first != ((IntRange) other).first || last != ((IntRange) other).last) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }
    
    @Override
    public int hashCode() {
        // Empty ranges share hash -1 to agree with that equality. A non-empty range such as 2..4
        // hashes to 31*2+4 = 66.
        return isEmpty() ? -1 : 31 * first + last;
    }
    
    @Override
    public boolean isEmpty() {
        return first > last;
    }
    
    @Override
    public String toString() {
        return first + ".." + last;
    }
}
