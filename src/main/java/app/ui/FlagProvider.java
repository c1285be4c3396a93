package app.ui;

/** Gives access to the factory of the measurement service's flags. */
public interface FlagProvider {
    FlagFactory instance = FlagFactory.DEFAULT;
}
