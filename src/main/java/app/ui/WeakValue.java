/*
 * Weak reference to a value; get returns null once the referent has been collected.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakValue<T> extends WeakReference<T> {
  public WeakValue(T referent) {
    super(referent);
  }
}
