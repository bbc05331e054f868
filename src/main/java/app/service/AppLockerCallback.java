package app.service;

import checks.ParameterChecks;

import com.valtelio.service.AppLockerService;

import functions.UnaryFunction;

import lang.UnitValue;

import util.collections.ArityLambda;

public final class AppLockerCallback extends ArityLambda implements UnaryFunction {
    public final AppLockerService service;

    public AppLockerCallback(AppLockerService service) {
        super(1);
        this.service = service;
    }

    @Override
    public Object invoke(Object it) {
        // The input must be a non-null String, but its value is not passed on; only the service is
        // notified.
        ParameterChecks.checkNotNull((String) it, "it");
        AppLockerService.onInput(service);
        return UnitValue.INSTANCE;
    }
}
