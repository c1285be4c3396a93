/*
 * Pairs an AppMeasurementDynamiteService with the BindingCallback to notify, holding both as final
 * fields with no further behaviour.
 */
package app.ui;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceBinding {
    public final AppMeasurementDynamiteService service;
    public final BindingCallback listener;

    public ServiceBinding(AppMeasurementDynamiteService appMeasurementDynamiteService, BindingCallback callback) {
        this.service = appMeasurementDynamiteService;
        this.listener = callback;
    }
}
