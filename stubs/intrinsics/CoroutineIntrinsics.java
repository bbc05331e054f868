// Stand-in for a kotlinx-coroutines/Kotlin piece under the name the first-commit copy in script/util/ScriptUtils uses (plain).
package intrinsics;

import continuation.Resumable;

import functions.TwoArgFunction;

public final class CoroutineIntrinsics {
    /** A continuation that runs block(receiver, completion) when resumed. */
    public static Resumable create(final TwoArgFunction block, final Object receiver, final Resumable completion) {
        return result -> completion.resumeWith(block.invoke(receiver, completion));
    }

    public static Resumable intercept(Resumable continuation) {
        return continuation;
    }
}
