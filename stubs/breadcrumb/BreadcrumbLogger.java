// Stand-in for Firebase Crashlytics' analytics-event breadcrumb receiver, the piece that the copy in bridge/MixedBridge names (plain).
package breadcrumb;

public interface BreadcrumbLogger {
    void log(String message);
}
