// Stand-in for a Firebase datatransport piece named as the first-commit copy names it (plain; no network).
package eventstore;

public interface StoreOperation<T> {
    T perform();
}
