// Stand-in for a Firebase components piece named as the first-commit copy names it (plain).
package typedref;

public interface TypedComponent extends typed.TypedComponent {
}
