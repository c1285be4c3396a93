package app.ui;

/** A plain key-value object of the script runtime (turned into a HashMap by ProgramUtils.toNativeMap). */
public final class JsMap extends JsObject {
}
