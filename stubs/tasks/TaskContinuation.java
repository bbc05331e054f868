// Stand-in for the Play services Task API under the names the first-commit copy uses (plain).
package tasks;

public interface TaskContinuation<T, R> {
    R complete(Task<T> task);
}
