/*
 * Value object pairing a field name with a map of properties keyed by class. Equality and hashing
 * use both the name and the whole map, so two descriptors with the same name but different
 * properties are not equal. withName gives a descriptor with an empty map.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

import text.StringBuilderUtils;

/**
 * Represents the name and properties by which a field is identified.
 */
public final class FieldDescriptor {

    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name,
                           Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor withName(String fieldName) {
        return new FieldDescriptor(fieldName, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof FieldDescriptor))
            return false;

        FieldDescriptor source = (FieldDescriptor) obj;
        return name.equals(source.name) &&
                properties.equals(source.properties);
    }

    @Override
    public int hashCode() {
        // Example: with no properties the map's hash is 0, so the result is 31 times the name's
        // hash.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        // Only the property values are printed, not their class keys.
        return StringBuilderUtils.startBuilder("FieldDescriptor{name=")
                .append(name).append(", properties=").append(properties.values()).append("}").toString();
    }
}
