// Stand-in for the script runtime of Google Play services measurement (Firebase Analytics), as the copy in script/util/ScriptUtils names it (plain).
package interpreter;

import java.util.HashMap;
import java.util.Map;

public class Command {
    public static final Map<Integer, Command> BY_ID = new HashMap<>();
}
