/*
 * Stands in for a row whose query has not been executed. isValid returns false, and every other
 * method, read or write, throws IllegalStateException with the same message. Callers that test
 * isValid first can avoid the exception. Reading a value, the table, the column names or the
 * object key all fail, as do the column and null checks.
 */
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
 * Every RowAccessor method shown here is implemented with a throw, except isValid.
 */
public class PendingRow implements RowAccessor {

    @Override
    public long getLong(long v) {
        // The exception is unchecked, so callers need no throws clause; the column index argument
        // is never read.
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public String getString(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public ObjectId getObjectId(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public UUID getUUID(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public NativeRealmAny getRealmAny(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public boolean getBoolean(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    /**
     * Lookups by column name fail as well, not only value reads.
     */
    @Override
    public long getColumnKey(String v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    /**
     * Even the column type cannot be asked, so a caller cannot learn the schema from this row.
     */
    @Override
    public RealmFieldType getColumnType(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public OsList getList(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    /**
     * The typed collection getters throw before the field type argument is checked, so a wrong
     * type is never reported here.
     */
    @Override
    public OsList getTypedList(long v, RealmFieldType v2) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public OsSet getTypedSet(long v, RealmFieldType v2) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public OsMap getTypedMap(long v, RealmFieldType v2) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    /**
     * Set and map getters fail in the same way as the list getters.
     */
    @Override
    public OsSet getSet(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public OsMap getMap(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public String[] getColumnNames() {
        // Throws rather than returning an empty array, so an empty result never stands for a
        // pending row.
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public Table getTable() {
        // Throws rather than returning null, so no table can be reached through this row.
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public boolean isValid() {
        // The only method here that does not throw, which lets it serve as a guard before the
        // others.
        return false;
    }

    @Override
    public long getObjectKey() {
        // There is no object key to return yet, so this throws like the value getters.
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public byte[] getBinary(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public Date getDate(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public double getDouble(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public float getFloat(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public Decimal128 getDecimal128(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public void setNull(long v) {
        // Writes fail the same way as reads, and no value is stored for later.
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public void setBoolean(long v, boolean v2) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public void setString(long v, String v2) {
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public boolean isNullLink(long v) {
        // Null checks throw too, so a pending row is reported as neither null nor non-null; only
        // isValid answers.
        throw new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public boolean isNull(long v) {
        throw new IllegalStateException("The pending query has not been executed.");
    }
}
