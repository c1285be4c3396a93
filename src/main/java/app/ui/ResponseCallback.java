/*
 * Callback that receives the outcome of a request: its URL, status code, any error, body bytes and
 * headers.
 */
package app.ui;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(String url, int statusCode, Throwable error, byte[] body, Map headers);
}
