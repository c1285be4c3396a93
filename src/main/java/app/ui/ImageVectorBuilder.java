package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Collects the paths of an {@link ImageVector}. */
public final class ImageVectorBuilder {
    /** The fill type a path gets unless it names one: non-zero winding. */
    public static final int DEFAULT_FILL_TYPE = 0;
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final List<ImageVector.VectorPath> paths = new ArrayList<>();
    private boolean built;

    /** Bits of the mask that are set leave tint colour (bit 5, unspecified), tint blend mode (bit 6, SrcIn) and auto mirror (bit 7) at their defaults. */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = (mask & 1) != 0 ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 0x20) != 0 ? ColorDefaults.UNSPECIFIED : tintColor;
        this.tintBlendMode = (mask & 0x40) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (mask & 0x80) == 0 && autoMirror;
    }

    /** Adds a filled path made of the given commands. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List commands, int fillType, ColorFilter2 fill, float fillAlpha, int strokeLineJoin, float strokeLineMiter) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        builder.paths.add(new ImageVector.VectorPath(new ArrayList<PathCommand>(commands), fillType, fill, fillAlpha, strokeLineJoin, strokeLineMiter));
        return builder;
    }

    public ImageVector build() {
        if (this.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        this.built = true;
        return new ImageVector(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, this.tintColor, this.tintBlendMode, this.autoMirror, new ArrayList<>(this.paths));
    }
}
