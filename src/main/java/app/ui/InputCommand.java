/*
 * Four input commands: start or stop text input, show or hide keyboard.
 */
package app.ui;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
