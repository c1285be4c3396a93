package app.ui;

public final class ModifierWrapper extends DelegatingModifier {
    public ModifierWrapper(Function2 function2) {
        super(function2);
    }
}
