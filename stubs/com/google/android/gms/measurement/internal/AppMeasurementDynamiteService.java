/*
 * Stand-in for Google Analytics' measurement service
 * (com.google.android.gms.measurement.internal.AppMeasurementDynamiteService): analytics is not rebuilt here.
 */
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
