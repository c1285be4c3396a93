package app.ui;

/** Base of full-runtime messages; the app's own messages are all lite (MessageLite). */
public abstract class GeneratedMessage extends MessageLite {
}
