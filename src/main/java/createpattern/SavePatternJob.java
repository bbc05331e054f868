/*
 * Suspend lambda run by the create-pattern view model. invoke builds a fresh instance through
 * create and runs the body, which never suspends and so finishes in one call.
 */
package createpattern;

import com.valtelio.presentation.pattern.create.CreateNewPatternViewModel;

import app.ui.ViewModelActions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import navigation.NavigationEvents;

/**
 * Saves the confirmed pattern (its MD5) through the repository, then goes to the home screen.
 */
public final class SavePatternJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateNewPatternViewModel viewModel;

    public SavePatternJob(CreateNewPatternViewModel viewModel, Continuation<? super SavePatternJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Navigation comes only after the save returns, so an exception from the save leaves the
        // screen where it is.
        viewModel.repository.savePattern(viewModel.pattern);
        ViewModelActions.navigate(viewModel, NavigationEvents.EventSuccess.INSTANCE, null, 2, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the view model is carried over into the copy; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new SavePatternJob(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unit is passed as the result, so throwOnFailure lets the body run.
        return ((SavePatternJob) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
