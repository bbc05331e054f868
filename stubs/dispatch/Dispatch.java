// Stand-in for a kotlinx-coroutines/Kotlin piece under the name the first-commit copy in script/util/ScriptUtils uses (plain).
package dispatch;

import continuation.Resumable;

import functions.OneArgFunction;

public final class Dispatch {
    public static void resumeCancellable(Resumable continuation, Object value, OneArgFunction onCancellation) {
        continuation.resumeWith(value);
    }
}
