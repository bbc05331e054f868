// Stand-in for a script-interpreter piece named as the first-commit copy (script/util/ScriptUtils) names it (plain).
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
