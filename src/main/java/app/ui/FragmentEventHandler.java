package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import events.Event;

import functions.UnaryFunction;

import lang.UnitValue;

import script.util.NavControllerUtils;

import util.collections.ArityLambda;

/**
 * Runs a navigation event from a view model against this fragment's NavController, then returns
 * Unit.
 */
public final class FragmentEventHandler extends ArityLambda implements UnaryFunction {
    public final BaseFragment<ViewModelActions, ViewDataBinding> fragment;

    public FragmentEventHandler(BaseFragment<ViewModelActions, ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object event) {
        // This is an unchecked cast, so an event carrying any other payload type throws
        // ClassCastException here.
        UnaryFunction<NavController, ?> navAction = ((Event<UnaryFunction<NavController, ?>>) event).content;
        // The controller is looked up on every event and never cached.
        NavController navController = NavControllerUtils.findNavController(fragment);
        navAction.invoke(navController);
        return UnitValue.INSTANCE;
    }
}
