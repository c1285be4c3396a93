/*
 * Callback contract whose defaults send refresh and cancel to execute and report not detached.
 * getTimestamp returns PackedDefaults.zeroPacked, and onPrepare does nothing.
 */
package app.ui;

public interface Subscriber extends Cancellable {
    void execute();

    void handleEvent(ActionRequest node, Edge edge, long timestamp);

    default boolean isDetached() {
        return false;
    }

    default void refresh() {
        execute();
    }

    default long getTimestamp() {
        PackedDefaults.Zero zeroFactory = PackedDefaults.zeroFactory;
        return PackedDefaults.zeroPacked;
    }

    default void onPrepare() {
    }

    @Override
    default void cancel() {
        execute();
    }

}
