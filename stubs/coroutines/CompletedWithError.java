// Stand-in for a kotlinx-coroutines/Kotlin piece under the name the first-commit copy in script/util/ScriptUtils uses (plain).
package coroutines;

public class CompletedWithError {
    public final Throwable cause;

    public CompletedWithError(Throwable cause, boolean handled, int mask) {
        this.cause = cause;
    }
}
