package app.ui;

/** A request to the community resource service, carrying its payload. */
public final class CommunityRequest {
    public final Object payload;

    public CommunityRequest(Object payload) {
        this.payload = payload;
    }
}
