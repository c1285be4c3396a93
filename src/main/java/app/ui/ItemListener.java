/*
 * A cancellable listener that receives each event as a FocusConfig.
 */
package app.ui;

public interface ItemListener extends Cancellable {
    void onEvent(FocusConfig itemEvent);
}
