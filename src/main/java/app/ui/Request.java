package app.ui;

/** A request for a url in a context; flag marks it as made by the user. */
public final class Request {
    public final String url;
    public final RequestContext context;
    public final boolean flag;

    public Request(String url, RequestContext context, boolean flag) {
        this.url = url;
        this.context = context;
        this.flag = flag;
    }
}
