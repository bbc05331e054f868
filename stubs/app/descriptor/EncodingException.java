// Stand-in for a Firebase datatransport piece named as the first-commit copy names it (plain; no network).
package app.descriptor;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
