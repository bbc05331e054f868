package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import app.coroutine.Continuation;

import com.appl.R;

import functions.BinaryFunction;

import lang.UnitValue;

import script.util.NavControllerUtils;

import suspend.SuspendBlock;
import suspend.SuspendMetadata;

import unnamed.Checks;

@SuspendMetadata(c = "com.valtelio.core.BaseFragment$showLoadingFragment$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends SuspendBlock implements BinaryFunction {
    public final BaseFragment<ViewModelActions, ViewDataBinding> fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before anything else runs.
        Checks.throwOnFailure(result);
        NavController navController = NavControllerUtils.findNavController(fragment);
        navController.d(R.id.loading, null);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation<UnitValue> create(Object value, Continuation<?> completion) {
        // Builds a fresh block bound to the same fragment; value is not used.
        return (Continuation<UnitValue>) (Continuation) new ShowLoadingCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        new ShowLoadingCoroutine(fragment, continuation);
        // Runs the body directly with a successful result.
        UnitValue unit = UnitValue.INSTANCE;
        Checks.throwOnFailure(unit);
        NavController navController = NavControllerUtils.findNavController(fragment);
        navController.d(R.id.loading, null);
        return unit;
    }

    // Arity 2, because the block takes a receiver value and a completion.
    public ShowLoadingCoroutine(BaseFragment<ViewModelActions, ViewDataBinding> fragment, Continuation<? super ShowLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }
}
