package app.ui;

/** The base of DisplayCutoutHelper: window setup with nothing to adjust by default. */
public class ok0 {
}
