// Stand-in for kotlin.Result's exceptionOrNull (Kotlin standard library; its JVM name is not callable from Java), as the copy in script/util/ScriptUtils names it.
package core;

public final class Outcome {
    /** The failure a result holds (kotlin.Result.Failure), or null. */
    public static Throwable failureOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
