/*
 * Mutable pair of a long time and a float data point with value equality.
 */
package app.ui;

public final class TimedDataPoint {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TimedDataPoint)) {
            return false;
        }
        if(this.time != ((TimedDataPoint)other).time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.dataPoint, ((TimedDataPoint)other).dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dataPoint) + Long.hashCode(this.time) * 0x1F;
    }

    @Override
    public final String toString() {
        // The printed label is DataPointAtTime.
        return ComposeNodeKt.appendFloat(new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint="), this.dataPoint, ')');
    }
}
