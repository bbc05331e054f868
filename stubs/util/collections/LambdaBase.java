// Stand-in for a Kotlin runtime piece under the name the first-commit copies (za) use.
package util.collections;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
