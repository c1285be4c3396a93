package app.ui;

/** A resource shared by the network code's statics (SharedStatics.sharedResource); none is set in this app. */
public final class StaticResource {
}
