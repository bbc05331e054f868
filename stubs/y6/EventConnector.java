// Stand-in for a Firebase Analytics connector piece named as the first-commit copy names it (plain).
package y6;

public interface EventConnector {
    interface MessageListener {
    }
}
