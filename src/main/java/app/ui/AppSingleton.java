package app.ui;

import android.app.Application;

/** The one application-wide object that SingletonProvider2 hands out, made for the application. */
public final class AppSingleton {
    public static AppSingleton instance;
    public final Application application;

    public AppSingleton(Application application) {
        this.application = application;
    }
}
