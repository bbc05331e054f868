// Stand-in for a kotlinx-coroutines/Kotlin piece under the name the first-commit copy in script/util/ScriptUtils uses (plain).
package core;

public final class Outcome {
    /** The failure a result holds (kotlin.Result.Failure), or null. */
    public static Throwable failureOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
