/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.realm;

public class RealmMessageException extends RuntimeException {
    public RealmMessageException(String msg) {
        super(msg);
    }
}
