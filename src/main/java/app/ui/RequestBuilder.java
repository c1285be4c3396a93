package app.ui;

/** A request being built: what goes with it (extra), the features it needs (data), and its flag. */
public final class RequestBuilder {
    public Object extra;
    public Object operation;
    public StateFlag[] data;
    public boolean flag;

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public static RequestBuilder createFlagged() {
        RequestBuilder builder = new RequestBuilder();
        builder.flag = true;
        return builder;
    }

    /** A copy that later changes to this builder don't touch. */
    public final RequestBuilder copyWithParams() {
        RequestBuilder copy = new RequestBuilder();
        copy.extra = this.extra;
        copy.operation = this.operation;
        copy.data = this.data == null ? null : this.data.clone();
        copy.flag = this.flag;
        return copy;
    }
}
