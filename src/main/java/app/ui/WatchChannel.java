package app.ui;

/** A channel whose reads a WatchManager observes. */
public interface WatchChannel {
}
