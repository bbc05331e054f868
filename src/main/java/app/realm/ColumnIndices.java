/*
 * Pairs a schema mediator and native schema info with a map from model class to column details,
 * and renders that map as text.
 */
package app.realm;

import io.realm.RealmModel;
import io.realm.internal.OsSchemaInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ColumnIndices {

    /**
     * ConcurrentHashMap allows reads and writes from several threads; it rejects null keys and
     * null values.
     */
    public final Map<Class<? extends RealmModel>, ColumnDetails> classIndices = new ConcurrentHashMap<>();
    public final ModelMediator schema;
    public final OsSchemaInfo osSchemaInfo;

    public ColumnIndices(ModelMediator schema, OsSchemaInfo osSchemaInfo) {
        new HashMap<>();
        this.schema = schema;
        this.osSchemaInfo = osSchemaInfo;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ColumnIndices[");
        boolean first = true;
        for (Map.Entry<Class<? extends RealmModel>, ColumnDetails> entry : classIndices.entrySet()) {
            // The first flag puts a comma only between entries, never before the first one.
            if (!first) {
                sb.append(",");
            }
            // Example: with two entries the output reads ColumnIndices[Dog->…,Cat->…], in whatever
            // order the map iterates.
            sb.append(entry.getKey().getSimpleName());
            sb.append("->");
            sb.append(entry.getValue());
            first = false;
        }
        sb.append("]");
        return sb.toString();
    }

}
