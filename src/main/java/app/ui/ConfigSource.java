package app.ui;

/** A source with a fixed number of entries that can be reset per entry. */
public interface ConfigSource {
    int getCount();

    void reset(int index, Object state);
}
