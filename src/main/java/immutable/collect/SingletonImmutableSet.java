/*
 * Immutable set of exactly one element that answers size, contains, iteration and copying from
 * that element alone. Its hash code is computed lazily from the element and cached, with 0 meaning
 * not yet computed.
 */
package immutable.collect;

import arrays.ArrayElements;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {

    public final transient E element;

    public transient int cachedHashCode;

    /**
     * Takes a precomputed hash code; passing 0 leaves it to be computed on first use.
     */
    public SingletonImmutableSet(E element, int cachedHashCode) {
        this.element = element;
        this.cachedHashCode = cachedHashCode;
    }

    public SingletonImmutableSet(E element) {
        this.element = Objects.requireNonNull(element);
    }

    @Override
    @SuppressWarnings("unchecked")
    public UnmodifiableIterator<E> unmodifiableIterator() {
        return new SingleElementIterator<>(element);
    }

    @Override
    public ImmutableList<E> createAsList() {
        Object[] elements = new Object[1];
        elements[0] = element;
        for (int i = 0; i < 1; i++) {
            ArrayElements.checkNotNull(elements[i], i);
        }
        return new ArrayImmutableList<>(elements, 1);
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Writes one slot and returns the next free offset, offset + 1.
        dst[offset] = element;
        return offset + 1;
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        int code = this.cachedHashCode;
        // An element whose hash code really is 0 is rehashed on every call, and isHashCodeCached
        // keeps returning false for it.
        if (code == 0) {
            code = element.hashCode();
            this.cachedHashCode = code;
        }
        return code;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public boolean isHashCodeCached() {
        return cachedHashCode != 0;
    }

    @Override
    public String toString() {
        return '[' + element.toString() + ']';
    }
}
