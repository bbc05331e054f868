// Stand-in for the script runtime of Google Play services measurement (Firebase Analytics), as the copy in script/util/ScriptUtils names it (plain).
package interpreter;

import java.util.HashMap;
import java.util.Map;

public class MapValue extends Value {
    public final Map<String, Value> properties = new HashMap<>();

    public Value get(String key) {
        Value value = properties.get(key);
        return value != null ? value : Value.NONE;
    }
}
