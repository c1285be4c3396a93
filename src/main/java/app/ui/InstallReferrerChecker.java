/*
 * Helpers around an install referrer stored by a MeasurementRuntime. They check that the store app
 * is new enough, save a referrer built from a path and bundle together with the save time, and
 * judge from that time whether the referrer is older than a configured limit. The save time in
 * prefs.a0 is shared by the last three methods, and a value of 0 or less counts as nothing saved.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class InstallReferrerChecker {
    public final MeasurementRuntime installReferrerContext;

    public InstallReferrerChecker(MeasurementRuntime runtime) {
        this.installReferrerContext = runtime;
    }

    public boolean supportsInstallReferrer() {
        int i;
        MeasurementRuntime runtime = this.installReferrerContext;
        try {
            // A missing package wrapper is logged and reported as unsupported. Any exception while
            // reading the version is logged and counted as version 0, which also gives false.
            ServiceFactory packages = PackageWrappers.a(runtime.D);
            String str = "com.android.vending";
            if (packages == null) {
                Logger2 logger = runtime.I;
                MeasurementRuntime.l(logger);
                logger.Q.a("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            i = packages.getPackageInfo2(128, str).versionCode;
        } catch (Exception e) {
            Logger2 logger2 = runtime.I;
            MeasurementRuntime.l(logger2);
            logger2.Q.b(e, "Failed to retrieve Play Store version for Install Referrer");
            i = 0;
        }
        // Support requires the version code read for com.android.vending to be at least 80837300.
        if (i >= 80837300) {
            return true;
        }
        return false;
    }

    public void saveReferrer(String str, Bundle bundle) {
        MeasurementRuntime runtime = this.installReferrerContext;
        EventBatcher fb = runtime.J;
        MeasurementPrefs prefs = runtime.H;
        MeasurementRuntime.l(fb);
        // fb.J() runs before any check, and when runtime.c() is true nothing is saved.
        fb.J();
        if (!runtime.c()) {
            String str2 = null;
            // The referrer becomes a URI with str as path and each bundle entry as a query
            // parameter; path p with key k = v gives p?k=v. An empty bundle leaves str2 null, so
            // nothing is stored.
            if (!bundle.isEmpty()) {
                Uri.Builder builder = new Uri.Builder();
                builder.path(str);
                for (String str3 : bundle.keySet()) {
                    builder.appendQueryParameter(str3, bundle.getString(str3));
                }
                str2 = builder.build().toString();
            }
            if (!TextUtils.isEmpty(str2)) {
                MeasurementRuntime.j(prefs);
                // The referrer string and the current time are saved together, so the timestamp
                // marks when this referrer was saved.
                prefs.Z.o(str2);
                LongPreference l = prefs.a0;
                runtime.N.getClass();
                l.b(System.currentTimeMillis());
            }
        }
    }

    public boolean isReferrerExpired() {
        if (hasReferrerTimestamp()) {
            MeasurementRuntime runtime = this.installReferrerContext;
            runtime.N.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            MeasurementPrefs prefs = runtime.H;
            MeasurementRuntime.j(prefs);
            // Expired only when a timestamp exists and more time has passed than the limit read
            // for ConfigKeys.i0. Saved at 1000 ms with a limit of 3000, a check at 5000 gives 4000
            // > 3000, so true.
            if (currentTimeMillis - prefs.a0.a() > runtime.G.S(null, ConfigKeys.i0)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasReferrerTimestamp() {
        MeasurementPrefs prefs = this.installReferrerContext.H;
        MeasurementRuntime.j(prefs);
        // A stored time above 0 counts as present; 0 or less counts as absent.
        if (prefs.a0.a() > 0) {
            return true;
        }
        return false;
    }

    public InstallReferrerChecker(MeasurementHost host) {
        // Takes the runtime held in the host's O field.
        this.installReferrerContext = host.O;
    }
}
