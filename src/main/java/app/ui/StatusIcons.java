package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Placeholder icons (the app's own icon art is not in the project): each one solid shape on a 24x24 grid, a
 * different shape per meaning, tinted where drawn.
 */
public final class StatusIcons {
    private static ImageVector active;
    private static ImageVector inactive;
    private static ImageVector enabled;
    private static ImageVector disabled;
    private static ImageVector list;

    private StatusIcons() {
    }

    /** A filled circle-like octagon: the service runs. */
    public static ImageVector activeIcon() {
        return active != null ? active : (active = shape("Status.Active", 8, 9f, 12f, 12f));
    }

    /** A square: the service is stopped. */
    public static ImageVector inactiveIcon() {
        return inactive != null ? inactive : (inactive = shape("Status.Inactive", 4, 9f, 12f, 12f));
    }

    /** A diamond: the option is on. */
    public static ImageVector enabledIcon() {
        return enabled != null ? enabled : (enabled = shape("Status.Enabled", 4, 10f, 12f, 12f, 0.0));
    }

    /** A triangle: the option is off. */
    public static ImageVector disabledIcon() {
        return disabled != null ? disabled : (disabled = shape("Status.Disabled", 3, 10f, 12f, 13f));
    }

    /** A wide bar: the list. */
    public static ImageVector listIcon() {
        if (list == null) {
            List<PathCommand> bar = new ArrayList<>();
            bar.add(new MoveToCommand(4f, 10f));
            bar.add(new LineToCommand(20f, 10f));
            bar.add(new LineToCommand(20f, 14f));
            bar.add(new LineToCommand(4f, 14f));
            bar.add(PathCommand.close);
            list = icon("Status.List", bar);
        }
        return list;
    }

    private static ImageVector shape(String name, int corners, float radius, float cx, float cy) {
        return shape(name, corners, radius, cx, cy, Math.PI / corners);
    }

    /** A regular polygon with the given corners around (cx, cy), the first corner at the start angle. */
    private static ImageVector shape(String name, int corners, float radius, float cx, float cy, double start) {
        List<PathCommand> path = new ArrayList<>();
        for (int i = 0; i < corners; i++) {
            double angle = start + 2 * Math.PI * i / corners - Math.PI / 2;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            path.add(i == 0 ? new MoveToCommand(x, y) : new LineToCommand(x, y));
        }
        path.add(PathCommand.close);
        return icon(name, path);
    }

    private static ImageVector icon(String name, List<PathCommand> path) {
        ImageVector.VectorPath filled = new ImageVector.VectorPath(path, 0, new SolidBrush(ColorDefaults.BLACK), 1.0f, 2, 1.0f);
        return new ImageVector(name, 24f, 24f, 24f, 24f, ColorDefaults.UNSPECIFIED, 5, false, Collections.singletonList(filled));
    }
}
