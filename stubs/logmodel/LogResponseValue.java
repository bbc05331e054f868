// Stand-in for a Firebase datatransport piece named as the first-commit copy names it (plain; no network).
package logmodel;

public final class LogResponseValue extends LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponseValue(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
