package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;

import checks.ParameterChecks;

import functions.UnaryFunction;

import lang.UnitValue;

import navigation.NavigationEvents;

import util.collections.ArityLambda;

public final class NavControllerAction extends ArityLambda implements UnaryFunction {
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
        // The message names the receiver of withNavController.
        ParameterChecks.checkNotNull(controller, "$this$withNavController");

        // Up ignores destinationId and args and returns the controller's own result instead of
        // Unit.
        if (navDestination instanceof NavigationEvents.Up)
            return controller.f();

        controller.d(navDestination.destinationId, args);
        return UnitValue.INSTANCE;
    }

}
