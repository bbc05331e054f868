// Stand-in for Realm Java's io.realm.internal.Row under the name the app.realm copies use.
package app.realm;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsMap;
import io.realm.internal.OsSet;
import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

import java.util.Date;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

/**
 * Declares only setNull, setBoolean and setString as writers, while Realm's Row also has setters
 * such as setLong, setDouble and setDate.
 */
public interface RowAccessor {
    long getLong(long columnKey);

    String getString(long columnKey);

    ObjectId getObjectId(long columnKey);

    UUID getUUID(long columnKey);

    NativeRealmAny getRealmAny(long columnKey);

    boolean getBoolean(long columnKey);

    long getColumnKey(String columnName);

    RealmFieldType getColumnType(long columnKey);

    OsList getList(long columnKey);

    OsList getTypedList(long columnKey, RealmFieldType fieldType);

    OsSet getTypedSet(long columnKey, RealmFieldType fieldType);

    OsMap getTypedMap(long columnKey, RealmFieldType fieldType);

    OsSet getSet(long columnKey);

    OsMap getMap(long columnKey);

    String[] getColumnNames();

    Table getTable();

    boolean isValid();

    long getObjectKey();

    byte[] getBinary(long columnKey);

    Date getDate(long columnKey);

    double getDouble(long columnKey);

    float getFloat(long columnKey);

    Decimal128 getDecimal128(long columnKey);

    void setNull(long columnKey);

    void setBoolean(long columnKey, boolean value);

    void setString(long columnKey, String value);

    boolean isNullLink(long columnKey);

    boolean isNull(long columnKey);
}
