/*
 * ViewModel base that launches coroutines in its viewModelScope and sends navigation requests to
 * its fragments. navigate wraps a NavigationEvents target and Bundle in a NavControllerAction
 * inside an Event and posts it to navEvents, which BaseFragment observes. launch fills in a
 * default context and start according to bit flags in mask.
 */
package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import events.Event;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import navigation.NavigationEvents;

public abstract class ViewModelActions extends ViewModel {
    public CoroutineExceptionHandler exceptionHandler;

    public final MutableLiveData<Event<Function1<NavController, Object>>> navEvents
            = new MutableLiveData<>();

    {
        // Each instance gets its own handler, which prints stack traces of uncaught coroutine
        // failures.
        exceptionHandler = new LoggingExceptionHandler(CoroutineExceptionHandler.Key);
    }

    public static Job launch(ViewModelActions viewModel, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object argc) {
        // Bit 1 of mask discards the passed context and uses exceptionHandler plus the IO
        // dispatcher.
        if ((mask & 1) != 0)
            context = viewModel.exceptionHandler.plus(Dispatchers.getIO());
        CoroutineStart launchStart;
        // Bit 2 of mask replaces start with the default one.
        if ((mask & 2) != 0)
            launchStart = CoroutineStart.DEFAULT;
        else
            launchStart = start;
        // With bit 1 or bit 2 clear, a null context or start reaches these checks and throws.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(launchStart, "start");
        // Example: mask 3 launches with exceptionHandler plus IO and CoroutineStart.DEFAULT,
        // whatever context and start were passed.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), context, launchStart, block);
    }

    public static void navigate(ViewModelActions viewModel, NavigationEvents navDestination, Bundle args, int mask, Object argc) {
        // postValue allows calls from background threads such as IO coroutines. Delivery happens
        // on the main thread, and if values are posted again before dispatch, only the latest is
        // delivered.
        viewModel.navEvents.postValue(new Event<>(new NavControllerAction(navDestination, args)));
    }

    public static void navigateWithDefaults(ViewModelActions viewModel, NavigationEvents navDestination, Bundle args, int mask, Object argc) {
        // Forwards all arguments unchanged to navigate.
        navigate(viewModel, navDestination, args, mask, argc);
    }
}
