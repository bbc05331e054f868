// Stand-in for a coroutines-android/kotlinx piece under the name the first-commit copy in za uses (plain).
package ya;

public interface SuspendedContinuation<T> {
    void resumeUndispatched(MainDispatcher dispatcher, T value);
}
