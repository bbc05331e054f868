// Stand-in for a Firebase Analytics connector piece named as the first-commit copy names it (plain).
package analytics.connector;

import java.util.HashSet;
import java.util.Set;

public final class EventSets {
    public static final Set<String> excludedEvents = new HashSet<>();
}
