/*
 * Creates the process-wide AppSingleton on the first getInstance call and returns that same
 * instance on every later call.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

public final class SingletonProvider2 {
  private SingletonProvider2() {}

  public final AppSingleton getInstance(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");
    // Once the instance exists, the application passed to later calls is ignored.
    if (AppSingleton.instance == null) {
      AppSingleton.instance = new AppSingleton(application);
    }
    AppSingleton appSingleton = AppSingleton.instance;
    Intrinsics.checkNotNull(appSingleton);
    return appSingleton;
  }

  public SingletonProvider2(DefaultConstructorMarker marker) {}

  public SingletonProvider2(int unused) {}
}
