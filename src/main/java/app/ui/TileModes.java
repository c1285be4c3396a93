package app.ui;

/** Names of the tile modes kept as ints (0 clamp, 1 repeated, 2 mirror, 3 decal). */
public final class TileModes {
    private TileModes() {
    }

    public static String format(int tileMode) {
        switch (tileMode) {
            case 0:
                return "Clamp";
            case 1:
                return "Repeated";
            case 2:
                return "Mirror";
            case 3:
                return "Decal";
            default:
                return "Unknown";
        }
    }
}
