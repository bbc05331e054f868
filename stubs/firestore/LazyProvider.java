// Stand-in for the gRPC/Firebase header pieces named as the first-commit copy names them (plain; no network).
package firestore;

public interface LazyProvider<T> {
}
