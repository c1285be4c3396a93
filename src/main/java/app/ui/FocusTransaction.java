package app.ui;

/**
 * The focus changes of one frame waiting to be told (SwitchTask kind 4): the focus nodes whose state may have
 * changed, the event nodes to tell, and the owner's focus state.
 */
public final class FocusTransaction {
    public final HashedObjectSet focusTargets = new HashedObjectSet();
    public final HashedObjectSet focusEvents = new HashedObjectSet();
    public final FocusController owner;
    public boolean pending;

    public FocusTransaction(FocusController owner) {
        this.owner = owner;
    }
}
