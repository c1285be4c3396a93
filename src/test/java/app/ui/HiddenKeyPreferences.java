package app.ui;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host shim for the hidden strings: in this checkout they are all empty, so preference files and keys that have
 * different names in the app (the launch counter's int, the theme's style string, ...) meet under "". A read that
 * finds a value of another type there gives its default instead of throwing, as a read of a missing key would.
 */
@Implements(className = "android.app.SharedPreferencesImpl", isInAndroidSdk = false)
public class HiddenKeyPreferences {
    @RealObject
    private Object real;

    @Implementation
    protected String getString(String key, String defValue) {
        try {
            return reflector(Real.class, real).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    @Implementation
    protected int getInt(String key, int defValue) {
        try {
            return reflector(Real.class, real).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    @Implementation
    protected long getLong(String key, long defValue) {
        try {
            return reflector(Real.class, real).getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    @Implementation
    protected float getFloat(String key, float defValue) {
        try {
            return reflector(Real.class, real).getFloat(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    @Implementation
    protected boolean getBoolean(String key, boolean defValue) {
        try {
            return reflector(Real.class, real).getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    @ForType(className = "android.app.SharedPreferencesImpl")
    interface Real {
        @Direct
        String getString(String key, String defValue);

        @Direct
        int getInt(String key, int defValue);

        @Direct
        long getLong(String key, long defValue);

        @Direct
        float getFloat(String key, float defValue);

        @Direct
        boolean getBoolean(String key, boolean defValue);
    }
}
