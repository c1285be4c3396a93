package app.ui;

/** Shared helpers. */
public final class Dispatcher2 {
    /** A new channel of the given capacity; mask bit 0 set means the default (rendezvous), other bits are the unused defaults. */
    public static kotlinx.coroutines.channels.Channel createChannel(int capacity, int mask, Object marker) {
        return kotlinx.coroutines.channels.ChannelKt.Channel((mask & 1) != 0 ? kotlinx.coroutines.channels.Channel.RENDEZVOUS : capacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /** The scale that fits a source size (packed float pair) inside a destination size: the smaller of the two ratios. */
    public static float mergeFloat(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L));
        return Math.min(widthScale, heightScale);
    }

    /**
     * Stand-in (ComposableLambda case 1): the first commit calls an image of the painter but leaves out the element that
     * paints it; here it is a plain box with the modifier, at the size the modifier gives.
     */
    public static void image(Painter painter, String contentDescription, Combinable modifier, Alignment2 alignment, Font2 contentScale, ColorDefaults2 colorFilter, TaskProvider composer, int changed) {
        BoxLayout.drawBox(modifier, composer, 0);
    }
}
