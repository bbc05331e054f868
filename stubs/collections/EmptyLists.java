// Stand-in for a kotlinx-coroutines/Kotlin piece under the name the first-commit copy in script/util/ScriptUtils uses (plain).
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List<Object> INSTANCE = Collections.emptyList();
}
