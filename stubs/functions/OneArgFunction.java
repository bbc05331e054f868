// Stand-in for a kotlinx-coroutines/Kotlin piece under the name the first-commit copy in script/util/ScriptUtils uses (plain).
package functions;

public interface OneArgFunction<P, R> {
    R invoke(P value);
}
