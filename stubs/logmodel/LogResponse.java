// Stand-in for a Firebase datatransport piece named as the first-commit copy names it (plain; no network).
package logmodel;

import java.io.IOException;
import java.io.Reader;

public abstract class LogResponse {
    /**
     * The reader is ignored and the wait is always 0; the real one parses it.
     */
    public static LogResponse fromJson(Reader reader) throws IOException {
        return new LogResponseValue(0L);
    }
}
