// Stand-in for the sibling (kotlin.reflect KProperty) of the first-commit copy in va, under the name it uses.
package va;

public interface f_2<V> {
}
