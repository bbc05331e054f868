// Stand-in for the state type the first-commit copy in app/state names (plain).
package core;

public interface State {
}
