/*
 * Base iterator whose remove always throws UnsupportedOperationException, so subclasses cannot
 * remove elements.
 */
package immutable.collect;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
