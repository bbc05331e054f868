// Stand-in for a Kotlin runtime piece under the name the first-commit copies (za) use.
package o5;

/** Marker type of the copy's unused constructor argument. */
public final class ApplicationProvider {
    private ApplicationProvider() {
    }
}
