package app.ui;

/** The bring-into-view spec that TV (leanback) devices use instead of ScrollDefaults2's default one. */
public final class BringIntoViewSpecs {
    public static final BringIntoViewSpecs Default = new BringIntoViewSpecs();

    private BringIntoViewSpecs() {
    }
}
