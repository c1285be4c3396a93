/*
 * Adapts a MeasurementService to the MeasurementBase interface by forwarding each overridden
 * method to the wrapped service. Arguments and return values pass through unchanged and in the
 * same order. The class keeps no state of its own besides the service reference.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate extends MeasurementBase {
  /**
   * Set once in the constructor and never reassigned, so every call goes to the same service.
   */
  public final MeasurementService delegate;

  public MeasurementDelegate(MeasurementService measurementService) {
    // There is no null check, so a null service only fails later, with a NullPointerException on
    // the first forwarded call.
    delegate=measurementService;
  }

  @Override
  public final long getCurrentTimeMillis() {
    return delegate.getCurrentTimeMillis();
  }

  @Override
  public final String getAppInstanceId() {
    return delegate.getAppInstanceId();
  }

  @Override
  public final void logEvent(String origin, String name, Bundle params) {
    delegate.logEvent(origin,name,params);
  }

  @Override
  public final void setUserProperty(String origin, String name, Bundle params) {
    delegate.setUserProperty(origin,name,params);
  }

  @Override
  public final String getAppId() {
    return delegate.getAppId();
  }

  @Override
  public final List getConditionalUserProperties(String origin, String name) {
    return delegate.getConditionalUserProperties(origin,name);
  }

  @Override
  public final void setConsentParameters(Bundle params) {

    // Consent parameters go to the service as given, with no filtering or copying here.
    delegate.setConsentParameters(params);
  }

  @Override
  public final int getMaxUserProperties(String origin) {
    return delegate.getMaxUserProperties(origin);
  }

  @Override
  public final String getCurrentScreenName() {
    return delegate.getCurrentScreenName();
  }

  @Override
  public final void setUserId(String id) {
    delegate.setUserId(id);
  }

  @Override
  public final String getCurrentScreenClass() {
    return delegate.getCurrentScreenClass();
  }

  @Override
  public final Map getUserProperties(String origin, String name, boolean value) {
    // The boolean is passed straight through, so its meaning is whatever the service gives it.
    return delegate.getUserProperties(origin,name,value);
  }

  @Override
  public final void deleteConditionalUserProperty(String value) {
    delegate.deleteConditionalUserProperty(value);
  }
}
