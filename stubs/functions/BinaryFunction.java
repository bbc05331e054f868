// Stand-in for a Kotlin runtime piece under the name the first-commit copies (app/coroutine) use.
package functions;

public interface BinaryFunction<P1, P2, R> {
    R invoke(P1 first, P2 second);
}
