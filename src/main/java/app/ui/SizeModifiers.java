package app.ui;

/** Size modifiers; sizes are in dp. The forms with a trailing mask leave the arguments whose bit is set at their default. */
public final class SizeModifiers {
    private static final float U = Float.NaN;

    private SizeModifiers() {
    }

    public static Combinable fillMaxWidth(Combinable modifier, float fraction) {
        return modifier.then(new FillElement(0, fraction));
    }

    /** Lets the content be narrower than the incoming minimum width, placed by the alignment. */
    public static Combinable wrapContentWidth(Combinable modifier, HorizontalAligner alignment) {
        return modifier.then(new WrapContentElement(alignment));
    }

    public static Combinable fillWidth(Combinable modifier) {
        return fillMaxWidth(modifier, 1f);
    }

    /** Fills the whole height of the incoming constraints. */
    public static final Combinable fillHeight = fillMaxHeight(Combinable.EMPTY, 1.0F);

    /** Gives the content its smallest (Min) or largest (Max) intrinsic width. */
    public static Combinable intrinsicWidth(Combinable modifier, IntrinsicSizeMode mode) {
        return modifier.then(new IntrinsicWidthElement(mode));
    }

    /** Fills the whole width of the incoming constraints. */
    public static final Combinable FILL_MAX_WIDTH = fillMaxWidth(Combinable.EMPTY, 1.0F);

    public static Combinable fillMaxHeight(Combinable modifier, float fraction) {
        return modifier.then(new FillElement(1, fraction));
    }

    public static Combinable fillMaxSize(Combinable modifier) {
        return modifier.then(new FillElement(2, 1f));
    }

    public static Combinable width(Combinable modifier, float width) {
        return modifier.then(new SizeConstraintElement(width, U, width, U, true));
    }

    public static Combinable height(Combinable modifier, float height) {
        return modifier.then(new SizeConstraintElement(U, height, U, height, true));
    }

    public static Combinable size(Combinable modifier, float size) {
        return modifier.then(new SizeConstraintElement(size, size, size, size, true));
    }

    public static Combinable requiredHeight(Combinable modifier, float height) {
        return modifier.then(new SizeConstraintElement(U, height, U, height, false));
    }

    /** heightIn(min, max); mask bit 0 leaves min unspecified, bit 1 max. */
    public static Combinable heightIn(Combinable modifier, float min, float max, int mask) {
        return modifier.then(new SizeConstraintElement(U, (mask & 1) != 0 ? U : min, U, (mask & 2) != 0 ? U : max, true));
    }

    /** sizeIn(minWidth, minHeight); mask bit 0 leaves minWidth unspecified, bit 1 minHeight. */
    public static Combinable sizeIn(Combinable modifier, float minWidth, float minHeight, int mask) {
        return modifier.then(new SizeConstraintElement((mask & 1) != 0 ? U : minWidth, (mask & 2) != 0 ? U : minHeight, U, U, true));
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits 0..3 leave those unspecified. */
    public static Combinable sizeIn(Combinable modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return modifier.then(new SizeConstraintElement((mask & 1) != 0 ? U : minWidth, (mask & 2) != 0 ? U : minHeight,
                (mask & 4) != 0 ? U : maxWidth, (mask & 8) != 0 ? U : maxHeight, true));
    }
}
