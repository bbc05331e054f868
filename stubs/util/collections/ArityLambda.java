// Stand-in for a Kotlin runtime piece under the name the first-commit copies (app/coroutine) use.
package util.collections;

public abstract class ArityLambda {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
