/*
 * Parse exception that only passes a message string to its superclass.
 */
package app.ui;

import app.ui.ProtoParseException;

public final class MessageException extends ProtoParseException {
	public MessageException(String str) {
		super(str);
	}
}
