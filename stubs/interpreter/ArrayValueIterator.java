// Stand-in for the script runtime of Google Play services measurement (Firebase Analytics), as the copy in script/util/ScriptUtils names it (plain).
package interpreter;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayValueIterator implements Iterator<Value> {
    public ArrayValueIterator(ArrayValue array) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Value next() {
        throw new NoSuchElementException();
    }
}
