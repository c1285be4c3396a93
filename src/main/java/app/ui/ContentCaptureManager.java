package app.ui;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Tells a content capture session which nodes of a compose view appeared or disappeared since the
 * last pass (DispatchingRunnable kind 1 runs a pass). This host has no capture service: with no
 * session the manager is disabled, and flushPending drops the batch.
 */
public final class ContentCaptureManager {
    public final AndroidComposeView view;
    public final ArrayList<CaptureEvent> pendingEvents = new ArrayList<>();
    /** Holds at most one wake-up: offers while one waits are merged into it. */
    public final ArrayBlockingQueue<Object> changeChannel = new ArrayBlockingQueue<>(1);
    public IntHashSet previousNodeIds = new IntHashSet();
    public LayoutNode previousRoot;
    public long currentTime = System.currentTimeMillis();
    public boolean checkPending;
    public Object session;

    public ContentCaptureManager(AndroidComposeView view) {
        this.view = view;
    }

    public final boolean isEnabled() {
        return session != null;
    }

    /** The view's nodes now, by id. */
    public final Map<Integer, LayoutNode> currentNodes() {
        return view.getLayoutNodes();
    }

    /** An appear event for each node now in the view that the last snapshot did not hold. */
    public final void sendAppearEvents(LayoutNode root, LayoutNode previousRoot) {
        for (Map.Entry<Integer, LayoutNode> entry : currentNodes().entrySet()) {
            int id = entry.getKey();
            if (previousRoot == null || !previousNodeIds.contains(id)) {
                pendingEvents.add(new CaptureEvent(id, currentTime, CaptureEventType.VIEW_APPEAR, entry.getValue()));
                changeChannel.offer(UnitValue.INSTANCE);
            }
        }
    }

    /** Keeps the ids of these nodes and the view's root as the snapshot the next pass compares with. */
    public final void updateSnapshot(Map<Integer, LayoutNode> nodes) {
        IntHashSet ids = new IntHashSet();
        for (Integer id : nodes.keySet()) {
            ids.add(id);
        }
        previousNodeIds = ids;
        previousRoot = view.root;
        currentTime = System.currentTimeMillis();
    }

    public final void flushPending() {
        pendingEvents.clear();
    }
}
