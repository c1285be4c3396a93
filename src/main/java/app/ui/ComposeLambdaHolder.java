/*
 * One Function2 class backs four separate lambdas, chosen by the kind set in whichever constructor
 * is used. target, extra and extra2 hold different types per kind, and invoke casts them to match.
 * Kinds 0 and 3 forward straight to ToggleRow and EntryRow with fixed change flags. Kind 2 builds
 * a 330×470 container with remembered content. Kind 1 is not composable: it takes a Size and
 * returns a packed two-float offset.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaHolder implements Function2 {
    public final int kind;
    /**
     * target, extra and extra2 are untyped because each kind stores different objects in them; a
     * constructor and its matching case must agree on which goes where.
     */
    public final Object target;
    public final boolean flag;
    public final Object extra;
    public final Object extra2;

    // Branch 0 constructor
    public ComposeLambdaHolder(String text, boolean flag, Combinable modifier, Function0 content, int unused) {
        this.kind = 0;
        this.target = text;
        this.flag = flag;
        this.extra = modifier;
        this.extra2 = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.kind;
        boolean flag = this.flag;
        UnitValue unit = UnitValue.INSTANCE;
        Object extra2 = this.extra2;
        Object extra = this.extra;
        Object target = this.target;
        switch (branch) {
            case 0:
                {
                    String text = (String) target;
                    Combinable modifier = (Combinable) extra;
                    Function0 content = (Function0) extra2;
                    TaskProvider composer = (TaskProvider) obj;
                    ((Integer) obj2).getClass();
                    // The incoming changed int is ignored; a fixed flag value is recomputed for
                    // every call.
                    int mask = Bitmask.updateChangedFlags(3079);
                    CardDefaults.ToggleRow(text, this.flag, modifier, content, composer, mask);
                    return unit;
                }
            case 1:
                {
                    IndicatorState page = (IndicatorState) target;
                    MutableFloatState fling = (MutableFloatState) extra;
                    FloatState state = (FloatState) extra2;
                    Size size = (Size) obj;
                    FloatValue previous = (FloatValue) obj2;
                    float x;
                    // With flag true, x grows from the left. For example, position 2, fling 10 and
                    // state 5 give center 2.5, delta 25 and x 30.
                    if (flag) {
                        float center = page.position() + 0.5F;
                        float delta = fling.getFloatValue() * center;
                        x = IndicatorKt.toFloat(state) + delta;
                    } else {
                        // With flag false, x is measured back from the first Size component in the
                        // high 32 bits. For example, a first component of 400 with the same inputs
                        // gives 400 − 25 + 5 = 380.
                        float startX = Float.intBitsToFloat((int) (size.packedValue >> 32));
                        float center = page.position() + 0.5F;
                        x = startX - fling.getFloatValue() * center + IndicatorKt.toFloat(state);
                    }
                    // y is half of the second Size component, read from the low 32 bits.
                    float y = Float.intBitsToFloat((int) (size.packedValue & 0xffffffffL)) / 2.0F;
                    // Packs x into the high 32 bits and y into the low 32 bits. The mask stops y's
                    // sign bit from extending over x when y is negative.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new FloatValue(packed);
                }
            case 2:
                {
                    FileReplacementItem item = (FileReplacementItem) target;
                    Function0 primary = (Function0) extra2;
                    Function0 secondary = (Function0) extra;
                    TaskProvider composer = (TaskProvider) obj;
                    int changed = (Integer) obj2;
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // The body may be skipped only when the low two bits are 2; otherwise it
                    // always runs.
                    boolean bitsChanged = (changed & 3) != 2;
                    int mask = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mask, bitsChanged)) {
                        UnitMath.container(SizeModifiers.height(SizeModifiers.width(Combinable.EMPTY, 330), 470), ComposableLambdas.rememberComposableLambda(1102918503, new BoxedIndicatorContent(item, flag, primary, secondary), composer), composer, 24582);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ListEntry entry = (ListEntry) target;
                    EntryState entryState = (EntryState) extra;
                    ComposableBlock block = (ComposableBlock) extra2;
                    TaskProvider composer = (TaskProvider) obj;
                    ((Integer) obj2).getClass();
                    // As in kind 0, the caller's changed value is replaced by a fixed flag value.
                    int mask = Bitmask.updateChangedFlags(3073);
                    AnimationSpec.EntryRow(entry, entryState, this.flag, block, composer, mask);
                    return unit;
                }
        }
    }

    // Branch 3 constructor
    public ComposeLambdaHolder(ListEntry entry, EntryState entryState, boolean flag, ComposableBlock block, int unused) {
        this.kind = 3;
        this.target = entry;
        this.extra = entryState;
        this.flag = flag;
        this.extra2 = block;
    }

    // Branch 2 constructor
    public ComposeLambdaHolder(FileReplacementItem item, boolean flag, Function0 primary, Function0 secondary) {
        this.kind = 2;
        this.target = item;
        this.flag = flag;
        // primary goes into extra2 and secondary into extra, matching the casts in case 2;
        // swapping the stores would swap the two callbacks.
        this.extra2 = primary;
        this.extra = secondary;
    }

    // Branch 1 constructor
    public ComposeLambdaHolder(boolean flag, IndicatorState page, MutableFloatState fling, FloatState state) {
        this.kind = 1;
        this.flag = flag;
        this.target = page;
        this.extra = fling;
        this.extra2 = state;
    }

}
