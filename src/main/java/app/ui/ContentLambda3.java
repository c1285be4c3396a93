/*
 * A three-argument callback that holds a flag, a scale, an alignment supplier and a list. When
 * called, it passes these together with the scope, composer and integer it receives to
 * CardContent.render, then returns the unit value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

import app.ui.TaskProvider;

public final class ContentLambda3 implements Function3 {
    public final boolean enabled;
    public final float scale;
    public final Function0 alignment;
    public final List items;

    public ContentLambda3(boolean enabled, float scale, Function0 alignment, List items) {
        this.enabled = enabled;
        this.scale = scale;
        this.alignment = alignment;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        TaskProvider composer = (TaskProvider) obj2;
        // The third argument must be a boxed Integer. A null here throws NullPointerException on
        // unboxing, and any other type fails the cast.
        int intValue = ((Integer) obj3).intValue();
        CardContent.render(this.enabled, this.scale, this.alignment, this.items, scope, composer, intValue);
        return UnitValue.INSTANCE;
    }
}
