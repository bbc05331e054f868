/*
 * A suspend lambda of two arguments. invoke makes a fresh instance through create and runs its
 * body at once. The body never suspends, so that single call returns Unit.
 */
package app.splash;

import com.valtelio.presentation.splash.SplashViewModel;

import app.ui.ViewModelActions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import navigation.NavigationEvents;

/**
 * Splash work: without a stored pattern the user creates one, otherwise the unlock screen opens.
 */
public final class SplashContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;

    public SplashContinuation(SplashViewModel viewModel, Continuation<? super SplashContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work runs.
        ResultKt.throwOnFailure(result);
        String pattern = viewModel.appSettings.getPattern();
        // A null pattern and an empty one both count as no pattern.
        if (pattern == null || pattern.isEmpty())
            ViewModelActions.navigate(viewModel, NavigationEvents.CreatePattern.INSTANCE, null, 2, null);
        else
            ViewModelActions.navigate(viewModel, NavigationEvents.OpenOwnerApp.INSTANCE, null, 2, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the view model is carried into the copy; the value argument is not used.
        return (Continuation<Unit>) (Continuation) new SplashContinuation(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Passes Unit as the result, so throwOnFailure lets the body run.
        return ((SplashContinuation) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
