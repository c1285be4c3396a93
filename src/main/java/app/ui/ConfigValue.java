package app.ui;

/** A value worked out from its input on demand, such as a process name from a Context (ConfigHolder). */
public interface ConfigValue {
    Object apply(Object input);
}
