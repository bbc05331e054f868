// Stand-in for a Firebase components piece named as the first-commit copy names it (plain).
package tokens;

import auth.AuthTokenSource;

import inject.ComponentProvider;

public class AuthTokenProvider {
    public AuthTokenProvider(ComponentProvider<AuthTokenSource> provider) {
    }
}
