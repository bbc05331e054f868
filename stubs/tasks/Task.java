// Stand-in for the Play services Task API under the names the first-commit copy uses (plain).
package tasks;

public abstract class Task<T> {
    /** isSuccessful */
    public abstract boolean k();

    /** getResult */
    public abstract T h();

    /** getException */
    public abstract Exception g();
}
