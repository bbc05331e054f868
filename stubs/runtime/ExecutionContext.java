// Stand-in for the script runtime of Google Play services measurement (Firebase Analytics), as the copy in script/util/ScriptUtils names it (plain).
package runtime;

import interpreter.Value;

import java.util.HashMap;
import java.util.Map;

public class ExecutionContext {
    private final Map<String, Value> values = new HashMap<>();

    public Value get(String key) {
        Value value = values.get(key);
        return value != null ? value : Value.NONE;
    }

    public void set(String key, Value value) {
        values.put(key, value);
    }
}
