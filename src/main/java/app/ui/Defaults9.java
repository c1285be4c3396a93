/*
 * Singleton holder whose getStickToTopPlacement always returns one shared PlacementLambda(16)
 * instance.
 */
package app.ui;

public final class Defaults9 {

    static final Defaults9 $$INSTANCE = new Defaults9(0);
    private static final BringIntoViewHandler StickToTopPlacement = new PlacementLambda(16);

    private Defaults9() {
    }

    public final BringIntoViewHandler getStickToTopPlacement() {
        return StickToTopPlacement;
    }

    public Defaults9(int i) {
    }
}
