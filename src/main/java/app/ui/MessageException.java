package app.ui;

import app.ui.pe1;

public final class MessageException extends pe1 {
	public MessageException(String str) {
		super(str);
	}
}
