// Stand-in for a Kotlin runtime piece under the name the first-commit copies (va) use.
package qa;

public interface l_2<P, R> {
}
