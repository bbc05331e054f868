// Stand-in for a Firebase components piece named as the first-commit copy names it (plain).
package provider;

import deferred.DeferredComponent;

public interface DeferredProvider {
    void whenAvailable(DeferredComponent.Handler handler);
}
