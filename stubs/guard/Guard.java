// Stand-in for a Firebase datatransport piece named as the first-commit copy names it (plain; no network).
package guard;

public interface Guard {
    interface Section<T> {
        T get();
    }
}
