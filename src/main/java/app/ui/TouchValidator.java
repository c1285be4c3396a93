/*
 * Checks one pointer of a MotionEvent: both raw coordinates, with the sign bit cleared by &
 * Integer.MAX_VALUE, must have a bit pattern below the same bound.
 */
package app.ui;

import android.view.MotionEvent;

public final class TouchValidator {

    public static final TouchValidator INSTANCE = new TouchValidator();

    public final boolean isValidPointer(MotionEvent motionEvent, int pointerIndex) {
        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & Integer.MAX_VALUE) < 2139095040
                && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040;
    }

}
