/*
 * Navigation command built from a NavigationEvents target and an optional Bundle. It runs against
 * a NavController: an Up target navigates up, and any other navigates to its destinationId with
 * the bundle.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import navigation.NavigationEvents;

import kotlin.jvm.internal.Lambda;

public final class NavControllerAction extends Lambda implements Function1 {
    public final NavigationEvents navDestination;
    public final Bundle args;

    public NavControllerAction(NavigationEvents navDestination, Bundle args) {
        super(1);
        this.navDestination = navDestination;
        this.args = args;
    }

    @Override
    public Object invoke(Object target) {
        NavController controller = (NavController) target;
        Intrinsics.checkNotNullParameter(controller, "$this$withNavController");

        if (navDestination instanceof NavigationEvents.Up)
            return controller.navigateUp();

        controller.navigate(navDestination.destinationId, args);
        return Unit.INSTANCE;
    }

}
