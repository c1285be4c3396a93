package app.ui;

/** A service's answer. */
public class ResponseData {
}
