// Stand-in for a Firebase datatransport piece named as the first-commit copy names it (plain; no network).
package scheduling;

import transport.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext context, int attemptNumber);
}
