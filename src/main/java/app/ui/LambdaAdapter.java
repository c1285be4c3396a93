/*
 * A single Function2 class that serves six composable calls, chosen by kind, each fed the four
 * captured objects and the stored flags. invoke takes the composer and an Integer, unboxes the
 * Integer but ignores it, and returns UnitValue.INSTANCE in every branch. The six-argument
 * constructor can serve any kind. The two five-argument constructors fix kind 4 and kind 3, and
 * they place their arguments in the slots those branches read.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LambdaAdapter implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own cases, and every other value
     * falls to the ThemedCard case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * The flags come before the kind in the argument order. Each slot must hold the type its
     * branch casts to, or invoke throws ClassCastException.
     */
    public LambdaAdapter(Object obj, Object obj2, Object obj3, Object obj4, int i, int id) {
        this.kind = id;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TaskProvider composer = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                // Here 1 is ORed into the flags before updateChangedFlags runs, whereas case 1 ORs
                // it in afterwards. Swapping either order would change the value that is passed
                // on.
                int changed1 = Bitmask.updateChangedFlags(this.flags | 1);
                CapacityCalculator.render((ColorSchemeHolder) this.first, (Palette) this.second, (Shape) this.third, (Combinable) this.fourth, composer, changed1);
                return UnitValue.INSTANCE;
            case 1:
                ComposableBlock block = (ComposableBlock) this.first;
                RowContentScope rowScope = (RowContentScope) this.second;
                TaskProvider composer2 = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                int changed = Bitmask.updateChangedFlags(this.flags) | 1;
                block.invoke(rowScope, this.third, this.fourth, composer2, changed);
                return UnitValue.INSTANCE;
            case 2:
                TaskProvider composer3 = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                Preconditions.requireAll((ArrayList) this.first, (List) this.second, (Set) this.third, (Set) this.fourth, composer3, Bitmask.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 3:
                TaskProvider composer4 = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                int flags2 = this.flags;
                // This case passes slot four before slot three, matching how the kind-3
                // constructor stores its Combinable and its block.
                IndicatorKt.drawIndicatorTrack((TrackScope) this.first, (Function0) this.second, (Combinable) this.fourth, (ComposableBlock) this.third, composer4, Bitmask.updateChangedFlags(flags2 | 1));
                return UnitValue.INSTANCE;
            case 4:
                TaskProvider composer5 = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                // The slots are read as the kind-4 constructor fills them: the Combinable from
                // fourth, the two strings from first and second, and the callback from third.
                AppInfoKt.ClickableRow((Combinable) this.fourth, (String) this.first, (String) this.second, (Function0) this.third, composer5, Bitmask.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                TaskProvider composer6 = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                int changed2 = Bitmask.updateChangedFlags(this.flags | 1);
                DownloadProgressKt.ThemedCard((FloatingItemSelection) this.first, (TypographyStyles) this.second, (Function0) this.third, (Combinable) this.fourth, composer6, changed2);
                return UnitValue.INSTANCE;
        }
    }

    public LambdaAdapter(Combinable combinable, String text, String text2, Function0 function, int i) {
        this.kind = 4;
        this.fourth = combinable;
        this.first = text;
        this.second = text2;
        this.third = function;
        this.flags = i;
    }

    public LambdaAdapter(TrackScope scope, Function0 function, Combinable combinable, ComposableBlock block, int i) {
        this.kind = 3;
        this.first = scope;
        this.second = function;
        this.fourth = combinable;
        this.third = block;
        this.flags = i;
    }
}
