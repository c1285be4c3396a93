/*
 * Exposes the shared SchemeDefaults singleton as an interface constant.
 */
package app.ui;

public interface DefaultsHolder {
    static SchemeDefaults defaults = SchemeDefaults.$$INSTANCE;
}
