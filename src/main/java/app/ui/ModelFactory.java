package app.ui;

/** Makes the view model of a class for a store that has none yet. */
public interface ModelFactory {
    ViewModelBase create(Class modelClass, ExtrasBundle extras);
}
