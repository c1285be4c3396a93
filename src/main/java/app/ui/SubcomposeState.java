/*
 * Holds three SlotPolicy objects for a subcompose owner, each built with this state and a
 * different kind (2, 0, 1). It also holds the layout host it is attached to, which requireLayout
 * returns once it has been set.
 */
package app.ui;

public final class SubcomposeState {

    public final SlotPolicy inactiveSlots;
    public final SlotPolicy activeSlots;
    public final SlotPolicy precomposeSlots;
    public final SubcomposeOwner owner;
    public SubcomposeLayoutHost layout;

    public SubcomposeState(SubcomposeOwner iSubcomposeSlotHandler) {
        this.owner = iSubcomposeSlotHandler;
        this.inactiveSlots = new SlotPolicy(this, 2);
        this.activeSlots = new SlotPolicy(this, 0);
        this.precomposeSlots = new SlotPolicy(this, 1);
    }

    /**
     * Fails with IllegalArgumentException while the layout field is still null.
     */
    public final SubcomposeLayoutHost requireLayout() {
        SubcomposeLayoutHost subcomposeLayoutHost = this.layout;
        if (subcomposeLayoutHost != null) {
            return subcomposeLayoutHost;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
