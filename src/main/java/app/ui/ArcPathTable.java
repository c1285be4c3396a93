/*
 * Maps a progress value in [lowerBound, upperBound] onto a path from (startX, startY) to (endX,
 * endY), which is either a straight segment or a quarter ellipse. For an arc, the constructor
 * measures the ellipse with 90 chords and builds a 101-entry table from arc-length fraction to
 * angle fraction. setProgress then turns a progress value into an angle and stores its sine and
 * cosine. xComponent and yComponent read those two fields, so setProgress must run before them.
 */
package app.ui;

import java.util.Arrays;

public final class ArcPathTable {
    public final boolean isLinear;
    public final float lowerBound;
    public final float arcLength;
    public final float upperBound;
    public final float invRange;
    /**
     * Entry i stands for i/100 of the total arc length and holds the fraction of the 90-degree
     * sweep reached there; only the arc branch fills it, and in the linear case it stays all
     * zeros.
     */
    public final float[] lookupTable;
    /**
     * In the linear case anchorX and anchorY hold dx and dy per unit of progress; on an arc they
     * hold the corner point the ellipse is centred on.
     */
    public final float anchorY;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float scaledDx;
    public final float scaledDy;
    public final float anchorX;
    public final float direction;
    public final float scaledLength;
    /**
     * Written only by setProgress, so both stay 0 until it is first called.
     */
    public float sinValue;
    public float cosValue;

    public ArcPathTable(int type, float lowerBound, float upperBound, float startX, float startY, float endX, float endY) {
        boolean isReverseArc;

        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        float dx = endX - startX;
        float dy = endY - startY;

        // Type 1 always reverses, type 4 reverses when the end lies below the start in y (dy > 0),
        // type 5 when dy < 0, and any other type keeps direction 1.
        if (type != 1) {
            if (type == 4) {
                isReverseArc = dy > 0.0f;
            } else {
                isReverseArc = type == 5 && dy < 0.0f;
            }
        } else {
            isReverseArc = true;
        }
        this.direction = isReverseArc ? -1.0f : 1.0f;

        float bounds = upperBound - lowerBound;

        // If upperBound equals lowerBound, this is infinite in float arithmetic, and every scaled
        // value derived from it follows.
        this.invRange = 1 / bounds;

        this.lookupTable = new float[101];

        // Type 3, or a segment almost flat in either axis (under 0.001), is treated as a straight
        // line, because an ellipse with a near-zero radius would be degenerate.
        boolean isLinear = type == 3 || Math.abs(dx) < 0.001f || Math.abs(dy) < 0.001f;
        if (isLinear) {

            float hypot = (float)Math.hypot(dy, dx);
            this.arcLength = hypot;
            this.scaledLength = hypot * invRange;

            this.anchorX = dx * invRange;
            this.anchorY = dy * invRange;
            this.scaledDx = Float.NaN;
            this.scaledDy = Float.NaN;
            this.isLinear = isLinear;
            return;
        }

        this.scaledDx = dx * direction;
        this.scaledDy = dy * -direction;

        if (isReverseArc) {
            this.anchorX = endX;
        } else {
            this.anchorX = startX;
        }
        if (isReverseArc) {
            this.anchorY = startY;
        } else {
            this.anchorY = endY;
        }

        float arcRange = endX - startX;
        float adjustedBounds = startY - endY;

        // This array is static and shared, so each arc construction overwrites entries 1 to 90
        // from the previous one; only lookupTable keeps the result. Entry 0 is read by the search
        // but never written here.
        float[] arcSteps = AngleTable.arcSteps;

        float prevX = 0.0f, prevY = adjustedBounds, totalLength = 0.0f;

        // Approximate the quarter-ellipse arc length with 90 segments,
        // storing the cumulative length after each segment
        for (int i = 1, parts = 90; i <= parts; i++) {
            // i*90/90 is i degrees, and multiplying by pi/180 gives radians, so the samples run
            // from 1 to 90 degrees along the ellipse x = arcRange*sin t, y = adjustedBounds*cos t,
            // starting at (0, adjustedBounds).
            double t = (float) (i * 90.0 / parts * 0.017453292519943295);

            float sinTi = (float)Math.sin(t);
            float cosTi = (float)Math.cos(t);

            float x2 = arcRange * sinTi;
            float y2 = adjustedBounds * cosTi;

            float dist = (float)Math.hypot(x2 - prevX, y2 - prevY);

            totalLength += dist;
            arcSteps[i] = totalLength;

            prevX = x2;
            prevY = y2;
        }

        this.arcLength = totalLength;
        // After this pass the entries rise from near 0 to exactly 1 at index 90, since totalLength
        // divided by itself is 1.
        for (int i = 1; i <= 90; i++) {
            arcSteps[i] /= totalLength;
        }

        // Invert the normalized cumulative lengths into angle fractions
        int n = lookupTable.length;
        for (int i = 0; i < n; i++) {
            float fraction = (float) i / 100;
            // A hit at idx gives angle fraction idx/90. A miss is interpolated between the two
            // bracketing samples: if 0.5 falls between arcSteps[44] = 0.49 and arcSteps[45] =
            // 0.51, insert is 45 and the value is (44 + 0.01/0.02)/90 = 44.5/90, about 0.494.
            int idx = Arrays.binarySearch(arcSteps, 0, 90 + 1, fraction);

            if (idx >= 0) {
                lookupTable[i] = (float) idx / 90f;
            } else if (idx == -1) {
                lookupTable[i] = 0.0f;
            } else {
                int insert = -idx - 1;
                float prev = arcSteps[insert - 1];
                float nextVal = arcSteps[insert];
                float partial = ((float)(insert - 1) + (fraction - prev) / (nextVal - prev)) / 90f;
                lookupTable[i] = partial;
            }
        }

        this.scaledLength = totalLength * invRange;
        this.isLinear = false;
    }

    /**
     * Takes the tangent of the ellipse at the current angle and rescales it to length
     * scaledLength, giving an x velocity of constant magnitude per unit of progress. In the linear
     * case scaledDx is NaN, so the result is NaN.
     */
    public final float xComponent() {
        float x = this.cosValue;
        float scaledX = scaledDx * x;
        float y = this.sinValue;
        float scaledY = -scaledDy * y;
        float normalizer = (float) Math.hypot(scaledX, scaledY);
        float ratio = this.scaledLength / normalizer;
        float x1 = scaledX * this.direction;
        return x1 * ratio;
    }

    /**
     * Same tangent scaling as xComponent, but returns the y part.
     */
    public final float yComponent() {
        float x = this.cosValue;
        float scaledX = this.scaledDx * x;
        float y = this.sinValue;
        float scaledY = -this.scaledDy * y;
        float normalizer = (float) Math.hypot(scaledX, scaledY);
        float ratio = this.scaledLength / normalizer;
        float y1 = scaledY * this.direction;
        return y1 * ratio;
    }

    public final void setProgress(float current) {
        float normalized;
        float angleFraction;

        // A reversed path is walked from upperBound down, so progress is measured from the other
        // end.
        if (this.direction == -1.0f) {
            normalized = this.upperBound - current;
        } else {
            normalized = current - this.lowerBound;
        }

        // Example with bounds 0 to 2, direction 1 and current 0.5: normalized is 0.5, invRange is
        // 0.5, and normalizedDistance is 0.25. Values outside the range clamp to the ends of the
        // sweep.
        float normalizedDistance = this.invRange * normalized;
        if (normalizedDistance <= 0.0f) {
            angleFraction = 0.0f;
        } else if (normalizedDistance >= 1.0f) {
            angleFraction = 1.0f;
        } else {
            float scaledDistance = normalizedDistance * 100;

            // normalizedDistance is strictly between 0 and 1 here, so lowerIndex is at most 99 and
            // lowerIndex + 1 stays within the 101-entry table.
            int lowerIndex = (int) scaledDistance;
            float fraction = (float) lowerIndex;
            float lower = this.lookupTable[lowerIndex];
            float upper = this.lookupTable[lowerIndex + 1];
            // Linear interpolation between angle samples
            angleFraction = lower + (scaledDistance - fraction) * (upper - lower);
        }

        // 1.5707964 is pi/2, which turns the 0-to-1 angle fraction into radians across the quarter
        // turn.
        double radians = angleFraction * 1.5707964f;

        this.sinValue = (float) Math.sin(radians);
        this.cosValue = (float) Math.cos(radians);
    }
}
