package app.ui;

/** Something that loads its content again on request (SwitchFunction2 kind 9 calls it for a refresh event). */
public interface Refresher {
    void refresh();
}
