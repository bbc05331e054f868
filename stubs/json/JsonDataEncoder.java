// Stand-in for Firebase encoders' JSON data encoder (firebase-encoders-json), as the first-commit copy names it (plain; no network).
package json;

import app.descriptor.DataEncoder;

import java.io.IOException;
import java.io.Writer;

public class JsonDataEncoder implements DataEncoder {
    /**
     * Writes String.valueOf(value), not JSON as the Firebase encoder does.
     */
    public void encode(Object value, Writer writer) throws IOException {
        writer.write(String.valueOf(value));
        writer.flush();
    }
}
