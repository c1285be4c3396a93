/*
 * Contract for one HTTP exchange built from an OkHttp Request: run it, cancel it, and receive
 * either a Response or an IOException through deliverResult.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface HttpCall {

    Request request();

    void execute();

    void cancel();

    void deliverResult(Response response, IOException exception);

}
