// Stand-in for a type that the first-commit copy in app/state names; the outside library it comes from is not identified (plain, empty).
package core;

public interface State {
}
