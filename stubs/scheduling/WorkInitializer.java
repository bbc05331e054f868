// Stand-in for a Firebase datatransport piece named as the first-commit copy names it (plain; no network).
package scheduling;

import eventstore.SQLiteEventStore;

public final class WorkInitializer {
    public SQLiteEventStore store;
    public WorkScheduler scheduler;
}
