/*
 * Declares, as abstract methods, the analytics measurement calls: events, user properties,
 * conditional properties, consent, user id, and the app, instance and screen queries. A subclass
 * supplies each one. Calls that take an origin take it first, followed by the name.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** The calls of the analytics measurement API that a MeasurementDelegate hands on. */
public abstract class MeasurementBase {
    public abstract long getCurrentTimeMillis();

    public abstract String getAppInstanceId();

    /**
     * params is the event's bundle and is handed on as given.
     */
    public abstract void logEvent(String origin, String name, Bundle params);

    public abstract void setUserProperty(String origin, String name, Bundle params);

    public abstract String getAppId();

    public abstract List getConditionalUserProperties(String origin, String name);

    public abstract void setConsentParameters(Bundle params);

    public abstract int getMaxUserProperties(String origin);

    public abstract String getCurrentScreenName();

    public abstract void setUserId(String id);

    public abstract String getCurrentScreenClass();

    public abstract Map getUserProperties(String origin, String name, boolean value);

    public abstract void deleteConditionalUserProperty(String value);
}
