// Stand-in for a Kotlin runtime piece under the name the first-commit copies (util/range) use.
package iterators;

import java.util.Iterator;

public abstract class AbstractIntIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
