// Stand-in for a Firebase Crashlytics piece named as the first-commit copy names it (plain; no network).
package crashreports;

import reportstore.ReportFileStore;

public class ReportCoordinator {
    public ReportFileStore fileStore;
}
