// Stand-in for a kotlinx-coroutines/Kotlin piece under the name the first-commit copy in script/util/ScriptUtils uses (plain).
package coroutines;

import functions.OneArgFunction;

public final class CompletedWithHandler {
    public final Object result;
    public final OneArgFunction onCancellation;

    public CompletedWithHandler(Object result, OneArgFunction onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
