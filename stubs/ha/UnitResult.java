// Stand-in for a Kotlin runtime piece under the name the first-commit copies (za) use.
package ha;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
