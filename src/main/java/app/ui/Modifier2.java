package app.ui;

public interface Modifier2 extends ModifierBase {
}
