// Stand-in for Guava's Iterators.singletonIterator (com.google.common.collect).
package immutable.collect;

import java.util.NoSuchElementException;

public final class SingleElementIterator<E> extends UnmodifiableIterator<E> {
    private final E element;
    private boolean done;

    public SingleElementIterator(E element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public E next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
