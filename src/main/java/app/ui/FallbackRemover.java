package app.ui;

import kotlin.jvm.functions.Function0;

/** Small factories by kind: kind 0 gives the serializer of KeyValues' keys; 18 to 21 serve the glass tab bar. */
public final class FallbackRemover implements Function0 {
    public final int kind;

    public FallbackRemover(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return KeyValues.keysSerializer();
            case 18:
                // the tab scale of IndicatorKt.defaultColorLocal where no tab bar provides one: unscaled
                return (Function0) () -> Float.valueOf(1.0f);
            case 19:
            case 21:
                // the tab bar's track and thumb shape
                return RoundedCornerShape.CAPSULE;
            case 20:
                // a click on the tab bar's track outside its tabs does nothing
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("FallbackRemover kind " + this.kind + " has no body here");
        }
    }
}
