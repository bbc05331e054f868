// Stand-in for a Firebase components piece named as the first-commit copy names it (plain).
package tokens;

import appcheck.AppCheckTokenSource;

import inject.ComponentProvider;

public class AppCheckTokenProvider {
    public AppCheckTokenProvider(ComponentProvider<AppCheckTokenSource> provider) {
    }
}
