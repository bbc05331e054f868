/*
 * One-argument function that null-checks its String argument, ignores it, then calls the static
 * AppLockerService.onInput with the stored service and returns Unit.
 */
package app.service;

import kotlin.jvm.internal.Intrinsics;

import com.valtelio.service.AppLockerService;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class AppLockerCallback extends Lambda implements Function1 {
    public final AppLockerService service;

    public AppLockerCallback(AppLockerService service) {
        super(1);
        this.service = service;
    }

    @Override
    public Object invoke(Object it) {
        // A non-String argument fails here with ClassCastException, and null fails the check.
        Intrinsics.checkNotNullParameter((String) it, "it");
        AppLockerService.onInput(service);
        return Unit.INSTANCE;
    }
}
