/*
 * Wraps an Android graphics path, forwarding move, line and curve commands, shapes, fill rule,
 * boolean operations and bounds to it; the static helpers forward to the instance methods.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.RectF;

/** A path of lines and curves, kept in a platform path that canvases draw. */
public final class PlatformPath {
    public final Path nativePath;

    public PlatformPath() {
        this(new Path());
    }

    public PlatformPath(Path nativePath) {
        this.nativePath = nativePath;
    }

    public static PlatformPath create() {
        return new PlatformPath();
    }

    public void reset() {
        this.nativePath.reset();
    }

    public void moveTo(float x, float y) {
        this.nativePath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        this.nativePath.lineTo(x, y);
    }

    /**
     * Relative commands take offsets from the path's last point rather than absolute coordinates.
     */
    public void relativeMoveTo(float dx, float dy) {
        this.nativePath.rMoveTo(dx, dy);
    }

    public void relativeLineTo(float dx, float dy) {
        this.nativePath.rLineTo(dx, dy);
    }

    public void quadraticTo(float x1, float y1, float x2, float y2) {
        this.nativePath.quadTo(x1, y1, x2, y2);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.nativePath.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.nativePath.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void close() {
        this.nativePath.close();
    }

    /** 0 non-zero winding, 1 even-odd. */
    public void setFillType(int fillType) {
        // Any value other than 1 gives non-zero winding.
        this.nativePath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    public boolean isEmpty() {
        return this.nativePath.isEmpty();
    }

    public void addRect(Bounds rect) {
        // Rectangles are added counter-clockwise, the same direction as rounded rectangles, which
        // matters when fills use winding.
        this.nativePath.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    public void addRoundRect(RoundedRect r) {
        float[] radii = new float[8];
        long[] corners = {r.topLeftRadius, r.topRightRadius, r.bottomRightRadius, r.bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            // Each corner long holds the x radius's float bits in its high word and the y radius's
            // in its low word; they fill radii as x, y pairs in the order top left, top right,
            // bottom right, bottom left, so a corner packed from 4f and 2f yields 4f then 2f.
            radii[i * 2] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[i * 2 + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        this.nativePath.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW);
    }

    public static void addRect(PlatformPath path, Bounds rect) {
        path.addRect(rect);
    }

    public static void addRoundRect(PlatformPath path, RoundedRect roundRect) {
        path.addRoundRect(roundRect);
    }

    /** Sets this path to first OP second; op 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean combine(int op, PlatformPath first, PlatformPath second) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
        // An op outside 0 to 4 throws ArrayIndexOutOfBoundsException; the result is whether the
        // platform managed the operation.
        return this.nativePath.op(first.nativePath, second.nativePath, ops[op]);
    }

    public Bounds bounds() {
        RectF rect = new RectF();
        // Passing true asks for exact bounds; the float rectangle is then copied into a new
        // Bounds.
        this.nativePath.computeBounds(rect, true);
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
