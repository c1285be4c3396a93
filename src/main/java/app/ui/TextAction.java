/*
 * Passes the preset's config string to the callback and returns Unit. Both kind branches do the
 * same.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final BeautyPreset preset;

    public TextAction(Function1 function1, BeautyPreset beautyPreset, int i) {
        this.kind = i;
        this.callback = function1;
        this.preset = beautyPreset;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // config is read each time the action runs, not when the action is constructed.
                String filePath = this.preset.config;
                this.callback.invoke(filePath);
                return UnitValue.INSTANCE;
            }
            default: {
                String filePath2 = this.preset.config;
                this.callback.invoke(filePath2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
