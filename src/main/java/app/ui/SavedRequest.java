/*
 * Immutable holder with two layouts chosen by the constructor. One is an event-style record of
 * name, origin and a params Bundle with timestamp and expiry, which converts to and from
 * SavedEvent. The other stores unrelated objects in the same fields. toRecord builds a new Bundle
 * from params before wrapping it in a PriceBundle.
 */
package app.ui;

import android.os.Bundle;

public final class SavedRequest {
    public final Object name;
    public final long timestamp;
    public final long expiry;
    public final Object origin;
    public final Object params;
    // Selects which of the two layouts this instance holds (1: name/origin/params, 0: the other constructor)
    public final int kind;

    public SavedRequest(long timestamp, long expiry, Bundle params, String name, String origin) {
        kind = 1;
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
        this.expiry = expiry;
    }

    /**
     * Takes params through copyBundle rather than keeping the record's own params object.
     */
    public static SavedRequest fromRecord(SavedEvent record) {
        String name = record.name;
        String origin = record.origin;
        Bundle params = record.params.copyBundle();
        return new SavedRequest(record.timestamp, record.expiry, params, name, origin);
    }

    /**
     * Expects the layout made by the Bundle constructor, since it casts params to Bundle and name
     * and origin to String.
     */
    public SavedEvent toRecord() {
        Bundle bundle = new Bundle((Bundle) this.params);
        PriceBundle eventParams = new PriceBundle(bundle);
        String origin = (String) this.origin;
        String name = (String) this.name;
        long expiry = this.expiry;
        long timestamp = this.timestamp;
        return new SavedEvent(name, eventParams, origin, timestamp, expiry);
    }

    public String toString() {
        switch (kind) {
            case 1:
                String origin = (String) this.origin;
                String bundleString = ((Bundle) this.params).toString();
                int originLength = String.valueOf(origin).length();
                String name = (String) this.name;
                int nameLength = String.valueOf(name).length();
                int bundleLength = bundleString.length();
                // Capacity fits the text exactly: 13 covers "origin=" and ",name=", and 8 covers
                // ",params=". With a 3-character origin, a 1-character name and 10 characters of
                // params text, it is 3+13+1+8+10 = 35. String.valueOf counts a null as 4
                // characters.
                StringBuilder sb = new StringBuilder(originLength + 13 + nameLength + 8 + bundleLength);
                ValueUtils.appendFour(sb, "origin=", origin, ",name=", name);
                return StringUtils.appendAndBuild(sb, ",params=", bundleString);
            default:
                // The other layout falls back to Object's identity-based text.
                return super.toString();
        }
    }

    public SavedRequest(Combinable name, long timestamp, long expiry, OnlyInsets first, ComposableBlock params) {
        this.kind = 0;
        this.name = name;
        this.timestamp = timestamp;
        this.expiry = expiry;
        this.origin = first;
        this.params = params;
    }
}
