// Stand-in for a Firebase datatransport piece named as the first-commit copy names it (plain; no network).
package operations;

public final class Operations {
    public interface Step<T, R> {
        R apply(T input);
    }
}
