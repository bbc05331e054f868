// Stand-in for the sibling (kotlin.reflect KProperty.Getter) of the first-commit copy in va, under the name it uses.
package va;

public interface d_2 {
}
