/*
 * Declares a mapping of ints in both directions, with DEFAULT as the provided instance.
 */
package app.ui;

public interface IntConverter {

    IntConverterDefaults DEFAULT = IntConverterDefaults.$$INSTANCE;

    int mapBackward(int anchorPageIndex);

    int mapForward(int anchorPageCount);
}
