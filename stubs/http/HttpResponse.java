// Stand-in for the Crashlytics network HttpResponse named as the first-commit copy names it (plain).
package http;

public class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
