// Stand-in for a Kotlin runtime piece under the name the first-commit copies (za) use.
package qa;

public interface SingleArgFunction<P, R> {
    R invoke(P value);
}
