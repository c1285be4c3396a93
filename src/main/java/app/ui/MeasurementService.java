/*
 * Keeps in memory what it is given. logEvent and setUserProperty each append an {origin, name,
 * params} array to their own list, holding that list's lock so calls from several threads add
 * every entry. Consent and user id keep only the last value set. The queries give fixed answers:
 * null ids and screens, empty lists and maps, and 25 for the user property limit. It has the same
 * method set as MeasurementBase but does not extend it.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Analytics' measurement service (not rebuilt here): keeps the events, properties,
 * consent and user id given to it; it has no app or instance id, screen or stored user property.
 */
public class MeasurementService {
    /**
     * Each entry is an Object[3] of origin, name and params, in call order. Code reading the list
     * while logging may still run needs the same lock.
     */
    public final ArrayList events = new ArrayList();
    public final ArrayList userProperties = new ArrayList();
    public Bundle consent;
    public String userId;

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public String getAppInstanceId() {
        return null;
    }

    public void logEvent(String origin, String name, Bundle params) {
        synchronized (this.events) {
            this.events.add(new Object[]{origin, name, params});
        }
    }

    public void setUserProperty(String origin, String name, Bundle params) {
        synchronized (this.userProperties) {
            this.userProperties.add(new Object[]{origin, name, params});
        }
    }

    public String getAppId() {
        return null;
    }

    public List getConditionalUserProperties(String origin, String name) {
        return Collections.emptyList();
    }

    public void setConsentParameters(Bundle params) {
        // Replaces any consent given before; the bundle is kept as passed.
        this.consent = params;
    }

    public int getMaxUserProperties(String origin) {
        // The same limit is given whatever origin is passed.
        return 25;
    }

    public String getCurrentScreenName() {
        return null;
    }

    public void setUserId(String id) {
        this.userId = id;
    }

    public String getCurrentScreenClass() {
        return null;
    }

    public Map getUserProperties(String origin, String name, boolean value) {
        return Collections.emptyMap();
    }

    public void deleteConditionalUserProperty(String value) {
    }
}
