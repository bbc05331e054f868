/*
 * Suspend lambda that navigates the stored fragment's NavController to R.id.loading. create builds
 * a fresh instance bound to a new completion. invokeSuspend rethrows a failed result before
 * navigating, and invoke performs the same navigation directly without suspending.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

import kotlin.coroutines.Continuation;

import com.appl.R;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

@DebugMetadata(c = "com.valtelio.core.BaseFragment$showLoadingFragment$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFragment<ViewModelActions, ViewDataBinding> fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when result holds a failure, so navigation runs only on success.
        ResultKt.throwOnFailure(result);
        NavHostFragment.findNavController(fragment).navigate(R.id.loading, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call makes a new instance for the same fragment, so separate launches keep separate
        // continuation state.
        return (Continuation<Unit>) (Continuation) new ShowLoadingCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        new ShowLoadingCoroutine(fragment, (Continuation) completion);
        // Runs the body directly with a successful result.
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // Runs synchronously on the caller's thread and returns Unit at once, never suspending.
        NavHostFragment.findNavController(fragment).navigate(R.id.loading, null);
        return unit;
    }

    public ShowLoadingCoroutine(BaseFragment<ViewModelActions, ViewDataBinding> fragment, Continuation<? super ShowLoadingCoroutine> continuation) {
        // Arity 2 matches Function2; the continuation becomes this lambda's completion.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }
}
