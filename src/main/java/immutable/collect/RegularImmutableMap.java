/*
 * Immutable hash map stored as one flat array with keys and values in alternating slots, plus an
 * optional open-addressing table of key indices. get probes that table linearly from the smeared
 * hash of the key; the table's element type is byte, short or int, and the all-ones value of that
 * type marks an empty slot. A one-entry map skips the table and compares its key directly.
 * PairList views the keys or the values of the same array as a list, KeySet pairs such a list with
 * the map for lookups, and EntrySet builds entries from the array on demand.
 */
package immutable.collect;

import com.google.common.base.Preconditions;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    /**
     * No table and no entries: size is 0 and keyTable is null, so get returns null for any key.
     */
    public static final ImmutableMap<Object, Object> EMPTY = new RegularImmutableMap<>(null, new Object[0], 0);
    public final transient int size;
    /**
     * Each key sits just before its value, so entries a=1, b=2 are stored as [a, 1, b, 2].
     */
    public final transient Object[] alternatingKeysAndValues;
    /**
     * A byte[], short[] or int[] of indices into alternatingKeysAndValues, or null; get uses its
     * length - 1 as a bit mask.
     */
    public final transient Object keyTable;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        Object keyTable = this.keyTable;
        Object[] alternatingKeysAndValues = this.alternatingKeysAndValues;
        int size = this.size;
        V result;
        // Null keys are never found, so get(null) returns null instead of throwing.
        if (key == null) {
            result = null;
        } else if (size == 1) {
            // With one entry the key is compared directly and no table is consulted.
            result = alternatingKeysAndValues[0].equals(key) ? (V) alternatingKeysAndValues[1] : null;
        } else {
            if (keyTable == null) {
                result = null;
            } else {
                if (keyTable instanceof byte[]) {
                    // Open addressing: each slot holds the index of a key, all bits set marks an empty slot.
                    byte[] table = (byte[]) keyTable;
                    // For a table of length 8 the mask is 7, so a probe that steps past slot 7
                    // continues at slot 0.
                    int mask = table.length - 1;
                    int h = Hashing.smear(key.hashCode());
                    while (true) {
                        h &= mask;
                        // Masking with 0xFF reads the byte as unsigned, so 255, the byte -1, marks
                        // an empty slot and indices up to 254 fit.
                        int i = table[h] & 0xFF;
                        if (i == 0xFF) {
                            result = null;
                            break;
                        } else if (alternatingKeysAndValues[i].equals(key)) {
                            // i points at a key and i ^ 1 flips its low bit to reach the paired
                            // value: for i = 4 the value is at 5.
                            result = (V) alternatingKeysAndValues[i ^ 1];
                            break;
                        } else {
                            // On a collision the probe moves to the next slot; the loop ends only
                            // on an empty slot or a matching key.
                            h++;
                        }
                    }
                } else if (keyTable instanceof short[]) {
                    short[] table = (short[]) keyTable;
                    int mask = table.length - 1;
                    int h = Hashing.smear(key.hashCode());
                    while (true) {
                        h &= mask;
                        // The same probe with 16-bit slots: 0xFFFF marks empty, leaving indices up
                        // to 65534.
                        int i = table[h] & 0xFFFF;
                        if (i == 0xFFFF) {
                            result = null;
                            break;
                        } else if (alternatingKeysAndValues[i].equals(key)) {
                            result = (V) alternatingKeysAndValues[i ^ 1];
                            break;
                        } else {
                            h++;
                        }
                    }
                } else {

                    int[] table = (int[]) keyTable;
                    int mask = table.length - 1;
                    int h = Hashing.smear(key.hashCode());
                    while (true) {
                        h &= mask;
                        int i = table[h];
                        // int slots use -1 directly as the empty marker.
                        if (i == -1) {
                            result = null;
                            break;
                        } else if (alternatingKeysAndValues[i].equals(key)) {
                            result = (V) alternatingKeysAndValues[i ^ 1];
                            break;
                        } else {
                            h++;
                        }
                    }
                }
            }
        }
        return result;
    }

    public RegularImmutableMap(Object keyTable, Object[] alternatingKeysAndValues, int size) {
        this.keyTable = keyTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    /**
     * Builds the error for a repeated key without throwing it; i indexes the other entry's key, so
     * i ^ 1 is that entry's value.
     */
    public static IllegalArgumentException duplicateKeyError(Object key, Object value, Object[] alternatingKeysAndValues, int i) {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "="
                + value + " and " + alternatingKeysAndValues[i] + "=" + alternatingKeysAndValues[i ^ 1]);
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * List view of every other element of a key-value array: offset 0 gives the keys and offset 1
     * gives the values.
     */
    public static final class PairList extends ImmutableList<Object> {
        public final transient int pairCount;
        public final transient Object[] keysAndValues;
        public final transient int offset;

        public PairList(Object[] keysAndValues, int offset, int pairCount) {
            this.keysAndValues = keysAndValues;
            this.offset = offset;
            this.pairCount = pairCount;
        }

        @Override
        public Object get(int index) {
            Preconditions.checkElementIndex(index, pairCount);
            // With offset 1 and index 2 this reads slot 5, the third value.
            return keysAndValues[(index * 2) + offset];
        }

        @Override
        public int size() {
            return pairCount;
        }
    }

    /**
     * Set of keys that takes its order from a key list and answers membership through the map.
     */
    public static final class KeySet<K> extends ImmutableSet<K> {
        public final transient ImmutableList<K> list;
        public final transient ImmutableMap<K, ?> map;


        public KeySet(ImmutableMap<K, ?> map, ImmutableList<K> list) {
            this.map = map;
            this.list = list;
        }

        @Override
        public UnmodifiableIterator<K> unmodifiableIterator() {
            return list.listIterator();
        }

        @Override
        public int size() {
            // Size is read from the map, which this cast requires to be a RegularImmutableMap.
            return ((RegularImmutableMap) map).size;
        }

        @Override
        public boolean contains(Object object) {
            // A key counts as present only when get returns non-null for it.
            return map.get(object) != null;
        }

        @Override
        public int copyIntoArray(Object[] dst, int offset) {
            return list.copyIntoArray(dst, offset);
        }

        @Override
        public Iterator iterator() {
            return unmodifiableIterator();
        }

        @Override
        public ImmutableList<K> asList() {
            return list;
        }
    }

    public static class EntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {
        public final transient ImmutableMap<K, V> map;
        public final transient int pairCount;
        public final transient Object[] keysAndValues;
        public final transient int offset;

        public EntrySet(ImmutableMap<K, V> map, Object[] keysAndValues, int offset, int pairCount) {
            this.map = map;
            this.keysAndValues = keysAndValues;
            this.offset = offset;
            this.pairCount = pairCount;
        }

        @Override
        public UnmodifiableIterator<Map.Entry<K, V>> unmodifiableIterator() {
            return asList().listIterator();
        }

        @Override
        public boolean contains(Object object) {
            if (object instanceof Map.Entry) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
                Object k = entry.getKey();
                Object v = entry.getValue();
                // An entry with a null value is never contained; otherwise its value must equal
                // the map's value for that key.
                return v != null && v.equals(map.get(k));
            }
            return false;
        }

        @Override
        public int size() {
            return pairCount;
        }

        @Override
        public int copyIntoArray(Object[] dst, int offset) {
            return asList().copyIntoArray(dst, offset);
        }

        @Override
        public Iterator iterator() {
            return unmodifiableIterator();
        }

        @Override
        public ImmutableList<Map.Entry<K, V>> createAsList() {
            return new ImmutableList<Map.Entry<K, V>>() {
                @Override
                @SuppressWarnings("unchecked")
                public Map.Entry<K, V> get(int index) {
                    Preconditions.checkElementIndex(index, pairCount);

                    // Within each pair the key is read at offset and the value at offset ^ 1, so
                    // offset 1 swaps them: the key comes from the odd slot and the value from the
                    // even one.
                    K k = (K) keysAndValues[index * 2 + offset];
                    V v = (V) keysAndValues[index * 2 + (offset ^ 1)];
                    return new AbstractMap.SimpleImmutableEntry<>(k, v);
                }

                @Override
                public int size() {
                    return pairCount;
                }
            };
        }
    }
}
