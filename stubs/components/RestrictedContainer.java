// Stand-in for a Firebase components piece named as the first-commit copy names it (plain).
package components;

import java.util.Set;

public interface RestrictedContainer extends DependencyContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
