// Stand-in for a script-interpreter piece named as the first-commit copy (script/util/ScriptUtils) names it (plain).
package interpreter;

import java.util.HashMap;
import java.util.Map;

public class Command {
    public static final Map<Integer, Command> BY_ID = new HashMap<>();
}
