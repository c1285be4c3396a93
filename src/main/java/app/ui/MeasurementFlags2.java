/*
 * Holds one boolean flag, measurement.service.fix_stop_bundling_bug, created with a default of
 * true.
 */
package app.ui;

public final class MeasurementFlags2 implements ValueInfo {
    public static final BooleanFlag fixStopBundlingFlag =
            FlagFactory.DEFAULT.createFlag("measurement.service.fix_stop_bundling_bug", true);
}
