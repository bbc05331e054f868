// Stand-in for the small-map class under the name the first-commit copy in bridge/MixedBridge uses (plain).
package collection;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
