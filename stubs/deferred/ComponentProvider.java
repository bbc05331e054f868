// Stand-in for a Firebase components piece named as the first-commit copy names it (plain).
package deferred;

public interface ComponentProvider<T> {
    T get();
}
