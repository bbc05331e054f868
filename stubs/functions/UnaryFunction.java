// Stand-in for a Kotlin runtime piece under the name the first-commit copies (app/coroutine) use.
package functions;

public interface UnaryFunction<P, R> {
    R invoke(P value);
}
