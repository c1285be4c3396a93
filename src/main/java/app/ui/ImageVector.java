package app.ui;

import java.util.List;

/** A vector image: filled paths on a viewport, drawn at a default size in dp and tinted when a tint colour is set. */
public final class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<VectorPath> paths;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, List<VectorPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    /** One path of the image with how it is filled (fill type 0 non-zero, 1 even-odd). */
    public static final class VectorPath {
        public final List<PathCommand> commands;
        public final int fillType;
        public final ColorFilter2 fill;
        public final float fillAlpha;
        public final int strokeLineJoin;
        public final float strokeLineMiter;

        public VectorPath(List<PathCommand> commands, int fillType, ColorFilter2 fill, float fillAlpha, int strokeLineJoin, float strokeLineMiter) {
            this.commands = commands;
            this.fillType = fillType;
            this.fill = fill;
            this.fillAlpha = fillAlpha;
            this.strokeLineJoin = strokeLineJoin;
            this.strokeLineMiter = strokeLineMiter;
        }

        /** The path in viewport coordinates. */
        public PlatformPath toPath() {
            return PathCommand.toPath(this.commands, this.fillType);
        }
    }

    @Override
    public String toString() {
        return "ImageVector(" + this.name + ", " + this.paths.size() + " paths)";
    }
}
