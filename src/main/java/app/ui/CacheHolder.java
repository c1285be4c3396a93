/*
 * Holds one shared RequestFactory, built at class load over a DefaultProvider given 26.
 */
package app.ui;

public abstract class CacheHolder {
    public static final RequestFactory cache = new RequestFactory(new DefaultProvider(26));
}
