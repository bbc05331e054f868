// Stand-in for Guava's ImmutableMap and ImmutableMap.Builder (com.google.common.collect), the base of the copied RegularImmutableMap.
package immutable.collect;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * Unlike Guava, the Builder has no build method, and entrySet makes a fresh view per call and
 * works only for RegularImmutableMap.
 */
public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> {

    @Override
    public abstract V get(Object key);

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        RegularImmutableMap<K, V> map = (RegularImmutableMap<K, V>) this;
        return new RegularImmutableMap.EntrySet<>(this, map.alternatingKeysAndValues, 0, map.size);
    }

    public static class Builder<K, V> {
        public Object[] alternatingKeysAndValues;
        public int size;

        public Builder(int initialCapacity) {
            this.alternatingKeysAndValues = new Object[2 * initialCapacity];
            this.size = 0;
        }

        public Builder<K, V> put(K key, V value) {
            if (2 * (size + 1) > alternatingKeysAndValues.length) {
                alternatingKeysAndValues = Arrays.copyOf(alternatingKeysAndValues, Math.max(4, 2 * (size + 1) * 2));
            }
            CollectPreconditions.checkEntryNotNull(key, value);
            alternatingKeysAndValues[2 * size] = key;
            alternatingKeysAndValues[2 * size + 1] = value;
            size++;
            return this;
        }
    }
}
