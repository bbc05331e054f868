/*
 * Bridges model classes and their Realm tables. Subclasses list the model classes, build instances
 * and column details, insert objects and map names to classes. The base adds name-to-class lookup
 * via findClass and a table-name lookup that maps the class through Util first. Equality and
 * hashing depend only on the set of model classes.
 */
package app.realm;

import io.realm.RealmModel;
import io.realm.Realm;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ModelMediator {

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    public abstract <E extends RealmModel> E newInstance(Class<E> clz, Object baseRealm, RowAccessor row, ColumnDetails columnDetails, boolean isMember, List<String> other);

    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getObjectSchemaInfos();

    public abstract String getTableNameForClass(Class<? extends RealmModel> className);

    /**
     * Defaults to false; subclasses may override it.
     */
    public boolean supportsSchemaChanges() {
        return false;
    }

    public abstract ColumnDetails createColumnIndices(Class<? extends RealmModel> className, OsSchemaInfo osSchemaInfo);

    /**
     * Final, so every name lookup goes through the subclass's findClass.
     */
    public final <T extends RealmModel> Class<T> getClassForName(String className) {
        return findClass(className);
    }

    public abstract long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache);

    public abstract <T extends RealmModel> Class<T> findClass(String className);

    /**
     * Returns rather than throws, so callers write throw missingClassException(c). Example: for
     * class a.Dog the message reads 'class a.Dog' is not part of the schema for this Realm.
     */
    public static RealmException missingClassException(Class<? extends RealmModel> clazz) {
        return new RealmException(String.format("'%s' is not part of the schema for this Realm.", clazz.toString()));
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof ModelMediator)) {
            return false;
        }
        ModelMediator mediator = (ModelMediator) o;
        // Mediators of different concrete types are equal when they report the same model classes.
        return this.getModelClasses().equals(mediator.getModelClasses());
    }

    @Override
    public int hashCode() {
        // Built from the same set as equals, so equal mediators get equal hash codes.
        return this.getModelClasses().hashCode();
    }

    public final String getTableName(Class<? extends RealmModel> clazz) {
        // Maps the class through Util.getOriginalModelClass before lookup, so getTableNameForClass
        // receives that result instead of the class given here.
        return this.getTableNameForClass(Util.getOriginalModelClass(clazz));
    }

}
