package app.ui;

import java.io.IOException;

/** Fetches a uri's content; the uri comes from uriFuture, failures go to errorHandler. */
public abstract class FetchTask {
    public Object executor;
    public Object uriFuture;
    public Object errorHandler;

    public abstract Object fetch(android.net.Uri uri) throws IOException;
}
