// Stand-in for the Crashlytics network HttpResponse named as the first-commit copy names it (plain).
package http;

public class HttpResponse {
    /**
     * Both arguments are dropped; the Crashlytics class keeps the code and body.
     */
    public HttpResponse(int code, String body) {
    }
}
