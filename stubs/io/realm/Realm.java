// Stand-in for io.realm.Realm (Realm Java's native engine): a small object store kept as JSON in the app's files dir.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static final Object STORE_LOCK = new Object();
    /** class name -> (row key -> field values). */
    private static final Map<String, LinkedHashMap<Object, Map<String, Object>>> tables = new HashMap<>();
    private static File storeFile;
    private static long nextRowKey = 1;

    private boolean closed;
    private boolean inTransaction;
    private Map<String, LinkedHashMap<Object, Map<String, Object>>> snapshot;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        File file = new File(context.getApplicationContext().getFilesDir(), "default.realm");
        synchronized (STORE_LOCK) {
            storeFile = file;
            tables.clear();
            load();
        }
    }

    /**
     * Each call returns a new instance. Realm Java instead hands out a cached, reference-counted
     * instance per thread and throws when an instance is used from another thread; this stub has
     * no such check.
     */
    public static Realm getDefaultInstance() {
        synchronized (STORE_LOCK) {
            if (storeFile == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
        }
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * These transaction methods are package-private here, while Realm Java's beginTransaction,
     * commitTransaction and cancelTransaction are public.
     */
    void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
        synchronized (STORE_LOCK) {
            snapshot = copyTables(tables);
        }
        inTransaction = true;
    }

    void commitTransaction() {
        checkInTransaction();
        try {
            synchronized (STORE_LOCK) {
                // Each commit rewrites the whole store as JSON through a temporary file and a
                // rename, rather than using Realm Java's own binary file format.
                save();
            }
        } finally {
            snapshot = null;
            inTransaction = false;
            WRITE_LOCK.unlock();
        }
    }

    void cancelTransaction() {
        checkInTransaction();
        synchronized (STORE_LOCK) {
            tables.clear();
            tables.putAll(snapshot);
        }
        snapshot = null;
        inTransaction = false;
        WRITE_LOCK.unlock();
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        Class<?> clazz = object.getClass();
        Map<String, Object> row = new LinkedHashMap<>();
        Field pk = null;
        try {
            for (Field field : fields(clazz)) {
                row.put(field.getName(), normalize(field.get(object)));
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    pk = field;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        synchronized (STORE_LOCK) {
            LinkedHashMap<Object, Map<String, Object>> table = table(clazz.getName());
            Object key = pk != null ? row.get(pk.getName()) : Long.valueOf(nextRowKey++);
            // The row goes into the shared tables at once, so other instances can read it before
            // commit. Realm Java lets other threads see only committed versions.
            table.put(key, row);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    @Override
    public void close() {
        // This only marks this instance closed. Realm Java also counts the open instances of a
        // thread and frees the file's resources when the last one closes.
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Rows of the class whose field values pass the filter, as (row key, values) pairs. */
    static List<Map.Entry<Object, Map<String, Object>>> rows(Class<?> clazz, Map<String, Object> filter) {
        List<Map.Entry<Object, Map<String, Object>>> out = new ArrayList<>();
        synchronized (STORE_LOCK) {
            LinkedHashMap<Object, Map<String, Object>> table = tables.get(clazz.getName());
            if (table == null) {
                return out;
            }
            for (Map.Entry<Object, Map<String, Object>> entry : table.entrySet()) {
                boolean match = true;
                for (Map.Entry<String, Object> condition : filter.entrySet()) {
                    Object value = entry.getValue().get(condition.getKey());
                    if (value == null ? condition.getValue() != null : !value.equals(condition.getValue())) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    out.add(new java.util.AbstractMap.SimpleImmutableEntry<>(entry.getKey(), new HashMap<>(entry.getValue())));
                }
            }
        }
        return out;
    }

    static void deleteRows(Class<?> clazz, List<Object> keys) {
        synchronized (STORE_LOCK) {
            LinkedHashMap<Object, Map<String, Object>> table = tables.get(clazz.getName());
            if (table != null) {
                for (Object key : keys) {
                    table.remove(key);
                }
            }
        }
    }

    /** A detached object of the class holding the stored values (like copyFromRealm). */
    static <E> E materialize(Class<E> clazz, Map<String, Object> values) {
        try {
            java.lang.reflect.Constructor<E> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            E object = ctor.newInstance();
            for (Field field : fields(clazz)) {
                if (values.containsKey(field.getName())) {
                    field.set(object, convert(values.get(field.getName()), field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + clazz.getName(), e);
        }
    }

    /** The persisted fields: declared, non-static, non-transient, not @Ignore, of a simple type. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> out = new ArrayList<>();
        // Lists, links and other non-simple field types are skipped, so they are never stored or
        // restored. Realm Java does persist RealmList fields and linked objects.
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class) || !isSimple(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                out.add(field);
            }
        }
        return out;
    }

    static boolean hasField(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isSimple(Class<?> type) {
        return type == String.class || type == boolean.class || type == Boolean.class
                || type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == double.class || type == Double.class || type == float.class || type == Float.class;
    }

    /** Whole numbers are kept as Long, fractions as Double, so values compare alike whatever their boxing. */
    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return type.isPrimitive() ? (type == boolean.class ? Boolean.FALSE : convert(0L, type)) : null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        return value;
    }

    private static LinkedHashMap<Object, Map<String, Object>> table(String name) {
        LinkedHashMap<Object, Map<String, Object>> table = tables.get(name);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(name, table);
        }
        return table;
    }

    private static Map<String, LinkedHashMap<Object, Map<String, Object>>> copyTables(
            Map<String, LinkedHashMap<Object, Map<String, Object>>> source) {
        Map<String, LinkedHashMap<Object, Map<String, Object>>> copy = new HashMap<>();
        for (Map.Entry<String, LinkedHashMap<Object, Map<String, Object>>> entry : source.entrySet()) {
            LinkedHashMap<Object, Map<String, Object>> rows = new LinkedHashMap<>();
            for (Map.Entry<Object, Map<String, Object>> row : entry.getValue().entrySet()) {
                rows.put(row.getKey(), new LinkedHashMap<>(row.getValue()));
            }
            copy.put(entry.getKey(), rows);
        }
        return copy;
    }

    // File layout: {"nextRowKey": n, "tables": {"<class>": [{"key": k, "values": {...}}, ...]}}
    private static void load() {
        nextRowKey = 1;
        if (!storeFile.exists()) {
            return;
        }
        try {
            // The file is parsed as JSON, so a file written by Realm Java's own engine would fail
            // here and raise IllegalStateException.
            JSONObject root = new JSONObject(new String(Files.readAllBytes(storeFile.toPath()), StandardCharsets.UTF_8));
            nextRowKey = root.optLong("nextRowKey", 1);
            JSONObject jsonTables = root.getJSONObject("tables");
            for (Iterator<String> names = jsonTables.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray jsonRows = jsonTables.getJSONArray(name);
                LinkedHashMap<Object, Map<String, Object>> table = table(name);
                for (int i = 0; i < jsonRows.length(); i++) {
                    JSONObject jsonRow = jsonRows.getJSONObject(i);
                    JSONObject jsonValues = jsonRow.getJSONObject("values");
                    Map<String, Object> values = new LinkedHashMap<>();
                    for (Iterator<String> keys = jsonValues.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        values.put(key, fromJson(jsonValues.get(key)));
                    }
                    table.put(fromJson(jsonRow.get("key")), values);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Could not read " + storeFile, e);
        }
    }

    private static void save() {
        try {
            JSONObject jsonTables = new JSONObject();
            for (Map.Entry<String, LinkedHashMap<Object, Map<String, Object>>> table : tables.entrySet()) {
                JSONArray jsonRows = new JSONArray();
                for (Map.Entry<Object, Map<String, Object>> row : table.getValue().entrySet()) {
                    JSONObject jsonValues = new JSONObject();
                    for (Map.Entry<String, Object> value : row.getValue().entrySet()) {
                        jsonValues.put(value.getKey(), value.getValue() == null ? JSONObject.NULL : value.getValue());
                    }
                    jsonRows.put(new JSONObject().put("key", row.getKey()).put("values", jsonValues));
                }
                jsonTables.put(table.getKey(), jsonRows);
            }
            JSONObject root = new JSONObject().put("nextRowKey", nextRowKey).put("tables", jsonTables);
            File parent = storeFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File tmp = new File(storeFile.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(root.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!tmp.renameTo(storeFile)) {
                throw new IOException("Could not replace " + storeFile);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Could not write " + storeFile, e);
        }
    }

    private static Object fromJson(Object value) {
        if (value == JSONObject.NULL) {
            return null;
        }
        return normalize(value instanceof Number && !(value instanceof Double) ? ((Number) value).longValue() : value);
    }
}
