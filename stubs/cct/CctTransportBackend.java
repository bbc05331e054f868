// Stand-in for a Firebase datatransport piece named as the first-commit copy names it (plain; no network).
package cct;

import app.descriptor.DataEncoder;

import java.net.URL;

import logmodel.BatchedLogRequest;

public class CctTransportBackend {
    public int readTimeout;
    public DataEncoder dataEncoder;

    public static final class HttpRequest {
        public URL url;
        public String apiKey;
        public BatchedLogRequest requestBody;
    }

    public static final class HttpResponse {
        /**
         * Ignores its arguments, unlike the real response, which keeps them.
         */
        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        }
    }
}
