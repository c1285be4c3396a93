package app.ui;

public interface DefaultsHolder {
    static DefaultsImpl defaults = DefaultsImpl.$$INSTANCE;
}
