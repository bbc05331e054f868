// Stand-in for a coroutines-android/kotlinx piece under the name the first-commit copy in za uses (plain).
package ya;

import qa.SingleArgFunction;

public abstract class SuspendedContinuationImpl<T> implements SuspendedContinuation<T> {
    public abstract void invokeOnCancellation(SingleArgFunction handler);
}
