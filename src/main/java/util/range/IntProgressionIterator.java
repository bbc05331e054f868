/*
 * Iterates integers from first toward last by a fixed step, ending when the value equals last.
 * Whether there is anything to iterate is decided once, in the constructor.
 */
package util.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

/** An Iterator over a progression of values of a particular integer type.*/
public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public int next;
    public boolean hasMore;

    public IntProgressionIterator(int first, int last, int stepNum) {
        this.step = stepNum;
        this.last = last;
        // A positive step needs first <= last, and any other step needs first >= last. Example:
        // (1, 5, 2) yields 1, 3, 5.
        this.hasMore = stepNum > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Returning last clears hasMore, so the next call throws NoSuchElementException.
        if (value == last) {
            if (!hasMore) throw new NoSuchElementException();
            hasMore = false;
        }
        else {
            next = value + step;
        }
        return value;
    }
}
