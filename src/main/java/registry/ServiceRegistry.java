/*
 * Given the core app and two component providers, builds an auth token provider and an App Check
 * token provider around them.
 */
package registry;

import appcheck.AppCheckTokenSource;

import auth.AuthTokenSource;

import core.CoreApp;

import inject.ComponentProvider;

import java.util.HashMap;

import tokens.AppCheckTokenProvider;
import tokens.AuthTokenProvider;

public class ServiceRegistry {
    public ServiceRegistry(CoreApp api, ComponentProvider<AuthTokenSource> internalAuth, ComponentProvider<AppCheckTokenSource> internalAppCheck) {
        new HashMap<>();
        new AuthTokenProvider(internalAuth);
        new AppCheckTokenProvider(internalAppCheck);
    }
}
