// Stand-in for Guava's ImmutableSet (com.google.common.collect), the base the first commit's copies extend.
package immutable.collect;

import arrays.ArrayElements;
import com.google.common.base.Preconditions;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Has none of Guava's public factories such as of, copyOf or builder, so callers reach construct
 * and chooseTableSize directly, which Guava keeps internal.
 */
public abstract class ImmutableSet<E> extends AbstractSet<E> {
    static final int MAX_TABLE_SIZE = 1 << 30;
    static final int CUTOFF = (int) (MAX_TABLE_SIZE * 0.7);

    private transient ImmutableList<E> asList;

    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    public ImmutableList<E> asList() {
        ImmutableList<E> list = asList;
        return list == null ? (asList = createAsList()) : list;
    }

    public ImmutableList<E> createAsList() {
        return new ArrayImmutableList<>(toArray(), size());
    }

    public abstract int copyIntoArray(Object[] dst, int offset);

    public Object[] internalArray() {
        return null;
    }

    public int internalArrayOffset() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayLength() {
        throw new UnsupportedOperationException();
    }

    public boolean isHashCodeCached() {
        return false;
    }

    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < CUTOFF) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        Preconditions.checkArgument(setSize < MAX_TABLE_SIZE, "collection too large");
        return MAX_TABLE_SIZE;
    }

    @SuppressWarnings("unchecked")
    public static <E> ImmutableSet<E> construct(int n, Object... elements) {
        if (n == 0) {
            return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
        }
        if (n == 1) {
            return new SingletonImmutableSet<>((E) ArrayElements.checkNotNull(elements[0], 0));
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = ArrayElements.checkNotNull(elements[i], i);
            int hash = element.hashCode();
            for (int j = Hashing.smear(hash); ; j++) {
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    elements[uniques++] = element;
                    table[index] = element;
                    hashCode += hash;
                    break;
                } else if (value.equals(element)) {
                    break;
                }
            }
        }
        Arrays.fill(elements, uniques, n, null);
        if (uniques == 1) {
            return new SingletonImmutableSet<>((E) elements[0], hashCode);
        }
        if (chooseTableSize(uniques) < tableSize / 2) {
            return construct(uniques, elements);
        }
        Object[] uniqueElements = uniques < elements.length ? Arrays.copyOf(elements, uniques) : elements;
        return new RegularImmutableSet<>(uniqueElements, hashCode, table, mask, uniques);
    }
}
