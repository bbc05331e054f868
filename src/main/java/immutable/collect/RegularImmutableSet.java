/*
 * Immutable hash set that stores its elements twice: in an array read in order for iteration and
 * copying, and in a hash table probed linearly by contains. The hash code is supplied already
 * computed and returned as given, and iteration goes through an array-backed list of the first
 * size elements.
 */
package immutable.collect;


import java.util.Iterator;

public final class RegularImmutableSet<E> extends ImmutableSet<E> {
    /**
     * Has no table, so contains returns false for every target.
     */
    public static final RegularImmutableSet<Object> EMPTY = new RegularImmutableSet<>(new Object[0], 0, null, 0, 0);

    public final transient Object[] elements;
    public final transient Object[] table;
    public final transient int tableMask;
    public final transient int hashCode;

    public final transient int size;

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int tableMask, int size) {
        this.elements = elements;
        this.table = table;
        this.tableMask = tableMask;
        this.hashCode = hashCode;
        this.size = size;
    }

    @Override
    public boolean contains(Object target) {
        // A null table, as in EMPTY, returns before any hashing.
        if (target == null || table == null) {
            return false;
        }
        // Linear probing from the smeared hash: tableMask wraps the index, and a null slot ends
        // the search as absent.
        for (int i = Hashing.smear(target.hashCode()); ; ++i) {
            i &= tableMask;
            if (table[i] == null) {
                return false;
            } else if (table[i].equals(target)) {
                return true;
            }
        }
    }

    @Override
    public UnmodifiableIterator<E> unmodifiableIterator() {
        return asList().listIterator();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImmutableList<E> createAsList() {
        // An empty set reuses ArrayImmutableList.EMPTY instead of building a new list.
        return size == 0 ? (ImmutableList<E>) ArrayImmutableList.EMPTY : new ArrayImmutableList<>(elements, size);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public Object[] internalArray() {
        return elements;
    }

    @Override
    public int internalArrayOffset() {
        return 0;
    }

    @Override
    public int internalArrayLength() {
        return size;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Copies only the first size elements: size 3 at offset 2 fills dst[2] to dst[4] and
        // returns 5.
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }
}
