/*
 * Composable block that emits one box layout node. The stored modifier is extended with alignment,
 * size and weight, then decorated with shape, border, clip and the current contentColor value, and
 * content is composed inside the node. When the composer reports nothing changed, the whole group
 * is skipped.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRowContent2 implements Function2 {
    public final Combinable modifier;
    public final AlignmentSpec alignment;
    public final long size;
    public final float weight;
    public final CoroutineScopeLike shape;
    public final BorderSpec border;
    public final boolean clip;
    public final MutableState2 contentColor;
    public final ComposableBlock content;

    public TextRowContent2(Combinable modifier2, AlignmentSpec alignmentSpec, long j, float f, CoroutineScopeLike shapeValue, BorderSpec borderSpec, boolean z, MutableState2 contentState, ComposableBlock composableBlock) {
        this.modifier = modifier2;
        this.alignment = alignmentSpec;
        this.size = j;
        this.weight = f;
        this.shape = shapeValue;
        this.border = borderSpec;
        this.clip = z;
        this.contentColor = contentState;
        this.content = composableBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskProvider composer = (TaskProvider) obj;
        int intValue = (Integer) obj2;
        // changed is false only when the two low bits equal 2, so 2 may skip while 0, 1 or 3 do
        // not. Bit 1 is passed on as the forced flag.
        boolean changed = (intValue & 3) != 2;
        int forced = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forced, changed)) {
            Combinable styled = TableSets.G(this.modifier, this.alignment, this.size, this.weight);
            // contentColor is read at composition time, and the Function0 it holds is passed into
            // the decoration.
            Function0 function0 = (Function0) this.contentColor.getValue();
            Combinable decorated = CapacityCalculator.f(styled, this.shape, this.border, this.clip, null, function0, 24);
            // Children are aligned to the top start of the box.
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), true);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeEffect compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Combinable resolved = ModifierResolver.materialize(composer, decorated);
            LayoutNodeCompanion nodeCompanion = LayoutNodeCompanion.instance;
            Function0 ctor = nodeCompanion.getConstructor();
            // Creates the node when inserting and reuses it otherwise, then sets its policy,
            // locals, key hash and modifier. content is composed before end(true), so it becomes
            // the node's children.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ctor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeKt.initNode(nodeCompanion, composer, measurePolicy, composer, compositionContext);
            ComposerSetters.set(resolved, composer, ComposeNodeKt.setCompositeKeyHash(nodeCompanion, composer, hashCode, composer));
            this.content.invoke(composer, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
