// Stand-in for a kotlinx-coroutines/Kotlin piece under the name the first-commit copy in script/util/ScriptUtils uses (plain).
package continuation;

public interface Resumable<T> {
    void resumeWith(Object result);
}
