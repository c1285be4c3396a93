/*
 * Declares one boolean flag for the measurement collection service, created from the shared flag
 * provider.
 */
package app.ui;

public final class MeasurementFlags implements SkinBuildMarker {
  public static final BooleanFlag UPDATE_WITH_ANALYTICS_FIX_FLAG;

  static {
    // Created once when the class initializes, with the key shown and a default of false.
    UPDATE_WITH_ANALYTICS_FIX_FLAG = FlagProvider.instance.createFlag("measurement.collection.service.update_with_analytics_fix", false);
  }
}
