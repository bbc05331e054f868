// Stand-in for a kotlinx-coroutines/Kotlin piece under the name the first-commit copy in script/util/ScriptUtils uses (plain).
package coroutines;

import kotlin.jvm.functions.Function1;

public final class CompletedWithHandler {
    public final Object result;
    public final Function1 onCancellation;

    public CompletedWithHandler(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
