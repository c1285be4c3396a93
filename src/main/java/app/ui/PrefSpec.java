package app.ui;

/** A settings property, named; the preference key and default are held by its delegate (NumberSetting). */
public interface PrefSpec {
    String getName();
}
