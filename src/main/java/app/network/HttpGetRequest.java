/*
 * Sends an HTTPS GET and returns the status code with the body read as UTF-8 text. The constructor
 * takes the base URL and query parameters and starts with an empty headers map, which callers can
 * fill before execute. execute builds the full URL with buildUrl, opens the connection with 10
 * second timeouts, adds the headers, and reads the body from the input or error stream. The stream
 * is closed and the connection disconnected in a finally block, on success or failure.
 */
package app.network;

import android.net.Uri;
import android.util.Log;

import http.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {

    public final String url;
    /**
     * buildUrl reads this map as it is; a null map throws when execute builds the URL.
     */
    public final Map<String, String> params;
    public final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    // Appends the parameters as a query string; a null value is written as an empty one.
    public final String buildUrl(String url, Map<String, String> params) {
        // An empty map leaves the URL as it is; keys and values are URL encoded.
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        if (!it.hasNext()) return url;
        // The first pair has no leading "&"; every later one gets one. Example: {a=1, b=null}
        // gives "a=1&b=".
        Map.Entry<String, String> first = it.next();
        String builtString = new StringBuilder().append(Uri.encode(first.getKey())).append("=").append(first.getValue() == null ? "" : Uri.encode(first.getValue())).toString();
        // Pairs follow the map's iteration order.
        while (it.hasNext()) {
            Map.Entry<String, String> element = it.next();
            StringBuilder builder = new StringBuilder().append("&").append(Uri.encode(element.getKey())).append("=");
            Object obj = element.getValue();
            builtString = new StringBuilder().append(builtString).append(builder.append(obj == null ? "" : Uri.encode(obj.toString())).toString()).toString();
        }
        if (builtString.isEmpty()) return url;
        // Example: base "p?x=1" with "a=1" gives "p?x=1&a=1"; a base that already ends in "&" gets
        // the pairs with no extra separator, and one without "?" gets "p?a=1".
        if (url.contains("?")) {
            return url + (!url.endsWith("&") ? "&" + builtString : builtString);
        }
        return url + "?" + builtString;
    }
    public HttpResponse execute() throws IOException {
        HttpsURLConnection httpsURLConnection = null;
        String response = null;
        InputStream mInputStream = null;
        try {
            String url = buildUrl(this.url, this.params);
            // The full URL, query values included, is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "GET Request URL: " + url, null);
            }
            // A malformed URL throws MalformedURLException, an IOException, to the caller.
            URL mURL = new URL(url);
            int mResponseCode;
            // Only https URLs work here: an http URL opens a connection that is not an
            // HttpsURLConnection, and the cast throws.
            httpsURLConnection = (HttpsURLConnection) mURL.openConnection();
            // Both timeouts are 10000 ms; going over either one throws SocketTimeoutException, an
            // IOException.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> data: this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty(data.getKey(), data.getValue());
            }
            httpsURLConnection.connect();
            // Error status codes have their body in the error stream, as getInputStream throws for them.
            mResponseCode = httpsURLConnection.getResponseCode();
            // getErrorStream can return null when there is no body, and response then stays null.
            mInputStream = mResponseCode >= 400 ? httpsURLConnection.getErrorStream() : httpsURLConnection.getInputStream();

            if (mInputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(mInputStream, "UTF-8"));
                // Reads in 8192-character chunks; bytesRead counts characters, not bytes.
                char[] array = new char[8192];
                StringBuilder builder = new StringBuilder();
                int bytesRead;
                while ((bytesRead = reader.read(array)) != -1) {
                    builder.append(array, 0, bytesRead);
                }
                response = builder.toString();
            }
            // A response with no body gives null text rather than an empty string.
            return new HttpResponse(mResponseCode, response);
        } finally {
            // The stream is closed before the connection is disconnected; both run whether the
            // request returns or throws.
            if (mInputStream != null)
                mInputStream.close();
            if (httpsURLConnection != null)
                httpsURLConnection.disconnect();
        }
    }
}
