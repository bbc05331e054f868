// Stand-in for Guava's RegularImmutableList (com.google.common.collect): a list over the first size slots of an array.
package immutable.collect;

import com.google.common.base.Preconditions;

public final class ArrayImmutableList<E> extends ImmutableList<E> {
    public static final ImmutableList<Object> EMPTY = new ArrayImmutableList<>(new Object[0], 0);

    public final transient Object[] array;
    public final transient int size;

    public ArrayImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        Preconditions.checkElementIndex(index, size);
        return (E) array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
