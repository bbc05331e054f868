package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;
import androidx.navigation.NavController;

import app.coroutine.CoroutineContext;

import checks.ParameterChecks;

import events.Event;

import functions.BinaryFunction;
import functions.UnaryFunction;

import kotlinx.coroutines.CoroutineExceptionHandler;

import launcher.LaunchDispatchers;
import launcher.LaunchStart;
import launcher.LaunchedJob;

import navigation.NavigationEvents;

import script.util.Preconditions;
import script.util.ViewModelScopes;

public abstract class ViewModelActions extends ViewModel {
    public CoroutineExceptionHandler exceptionHandler;

    /**
     * Each navigation is posted as an Event holding a function of NavController; an observing
     * fragment runs it through FragmentEventHandler.
     */
    public final v_2<Event<UnaryFunction<NavController, Object>>> navEvents
            = new v_2<>();

    {
        int handlerMarker = CoroutineExceptionHandler.o;
        CoroutineExceptionHandler.a_2 key = CoroutineExceptionHandler.a_2.r;
        exceptionHandler = new LoggingExceptionHandler(key);
    }

    public static LaunchedJob launch(ViewModelActions viewModel, CoroutineContext context, LaunchStart start, BinaryFunction block, int mask, Object argc) {
        // Bit 1 of mask replaces context with the logging handler plus the background dispatcher.
        if ((mask & 1) != 0)
            context = viewModel.exceptionHandler.plus(LaunchDispatchers.BACKGROUND);
        LaunchStart launchStart;
        // launchStart comes only from bit 2 of mask. With that bit clear it stays null and the
        // check below throws.
        if ((mask & 2) != 0)
            launchStart = LaunchStart.DEFAULT;
        else
            launchStart = null;
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(launchStart, "start");
        return Preconditions.launch(ViewModelScopes.viewModelScope(viewModel), context, launchStart, block);
    }

    /**
     * Nothing navigates here; the action runs only when an observing fragment receives the event.
     */
    public static void navigate(ViewModelActions viewModel, NavigationEvents navDestination, Bundle args, int mask, Object argc) {
        NavControllerAction navControllerAction = new NavControllerAction(navDestination, null);
        viewModel.navEvents.j(new Event<>(navControllerAction));
    }
}
