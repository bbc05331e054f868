/*
 * Function that reads an Event's content as a NavController action and runs it on the
 * NavController found for the stored fragment, returning Unit.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import events.Event;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentEventHandler extends Lambda implements Function1 {
    public final BaseFragment<ViewModelActions, ViewDataBinding> fragment;

    public FragmentEventHandler(BaseFragment<ViewModelActions, ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object event) {
        // Unchecked cast: the event is assumed to carry a function of NavController, like the
        // NavControllerAction that ViewModelActions.navigate posts.
        Function1<NavController, ?> navAction = ((Event<Function1<NavController, ?>>) event).content;
        navAction.invoke(NavHostFragment.findNavController(fragment));
        return Unit.INSTANCE;
    }
}
