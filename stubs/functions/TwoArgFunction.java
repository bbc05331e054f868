// Stand-in for a kotlinx-coroutines/Kotlin piece under the name the first-commit copy in script/util/ScriptUtils uses (plain).
package functions;

public interface TwoArgFunction<P1, P2, R> {
    R invoke(P1 first, P2 second);
}
