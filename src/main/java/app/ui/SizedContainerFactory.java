/*
 * Provides one shared SizedContainer built with 0, plus a factory that returns a new no-argument
 * container on each call.
 */
package app.ui;

public abstract class SizedContainerFactory {
  public static final SizedContainer DEFAULT_INSTANCE = new SizedContainer(0);

  public static final SizedContainer createInstance() {
    return new SizedContainer();
  }
}
