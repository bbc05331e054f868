// Stand-in for a coroutines-android/kotlinx piece under the name the first-commit copy in za uses (plain).
package ya;

import app.coroutine.CoroutineContext;

public abstract class MainDispatcher {
    public abstract MainDispatcher getImmediate();

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    protected final String internalToString() {
        return null;
    }
}
