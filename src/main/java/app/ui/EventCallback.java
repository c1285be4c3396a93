/*
 * Single-method callback that receives one Event value per notification.
 */
package app.ui;

public interface EventCallback {
    void onEvent(Event type);
}
