// Stand-in for a Firebase datatransport piece named as the first-commit copy names it (plain; no network).
package eventstore;

import encoding.Encoding;

import java.util.Collections;

import transport.TransportContext;

public class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = new Encoding();

    /**
     * Always empty here, where the real store reads contexts from its database.
     */
    public Iterable<TransportContext> loadActiveContexts() {
        return Collections.emptyList();
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    public static final class Metadata {
        public Metadata(String key, String value, Encoding encoding) {
        }
    }
}
