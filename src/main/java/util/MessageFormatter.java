/*
 * Appends the value's string form to the message; a null value adds "null".
 */
package util;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
