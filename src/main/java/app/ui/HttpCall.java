package app.ui;

import java.io.IOException;

/**
 * One HTTP request that can be run, cancelled, and given its response or IOException.
 */
public interface HttpCall {

    CallRequest request();

    void execute();

    void cancel();

    void deliverResult(CallResponse response, IOException exception);

}
