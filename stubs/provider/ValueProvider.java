// Stand-in for a Firebase components piece named as the first-commit copy names it (plain).
package provider;

public interface ValueProvider<T> {
    T get();
}
