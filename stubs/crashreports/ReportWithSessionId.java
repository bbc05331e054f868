// Stand-in for a Firebase Crashlytics piece named as the first-commit copy names it (plain; no network).
package crashreports;

public interface ReportWithSessionId {
    String sessionId();
}
