/*
 * Composable column body. When the composer says work is needed, it emits one layout node holding
 * a centred column spaced by 12. That column is filled with a settings section driven by the
 * current count and recommendation, a footer built from the stored format, and an about section.
 * The node is then closed and a spacer of the configured height is emitted below it. When nothing
 * needs doing, the whole group is skipped instead.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CenteredColumnContent implements Function3 {
    public final float spacerHeight;
    public final ScreenAction available;
    public final MutableState2 countState;
    public final MutableState2 footerState;

    public CenteredColumnContent(float f, ScreenAction recommendation, MutableState2 mutableState2, MutableState2 mutableState22) {
        this.spacerHeight = f;
        this.available = recommendation;
        this.countState = mutableState2;
        this.footerState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PairHolder columnScope = (PairHolder) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only when the flags masked by 17 equal exactly 16; for
        // example, intValue 16 gives false, while 17 or 0 give true.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ModifierCompanion companion = Combinable.EMPTY;
            Combinable paddedModifier = BoxModifiers.padding(companion, 0.0f, 12, 1);
            HorizontalBias horizontal = Alignment2.Companion.getCenterHorizontally();
            float f = 12;
            SpacedArrangement verticalCollect = Arrangements.spacedBy(f);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Combinable modifier2 = paddedModifier;
            // The column's measure policy combines the 12-unit spacing with horizontal centring;
            // 54 is passed as its flags argument.
            ColumnPolicy columnMeasurement = ColumnLayout.columnMeasurePolicy(verticalCollect, horizontal, composer, 54);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            int hashCode = Long.hashCode(((ComposerImpl) composer).compoundKeyHash);
            CompositeEffect currentCompositeKeyHash = composerImpl.getCurrentCompositionLocalMap();
            Combinable materialized = ModifierResolver.materialize(composer, modifier2);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 constructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // A reusable node is started, then either created with the factory constructor while
            // inserting or reused otherwise, so the setup calls after it target that node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Node setup must follow createNode or useNode and come before the children emitted
            // below.
            ComposeNodeKt.initNode(nodeFactory, composer, columnMeasurement, composer, currentCompositeKeyHash);
            ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, hashCode, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The count is unboxed through Number, so the state may hold any numeric boxed type.
            int content = ((Number) this.countState.getValue()).intValue();
            AppInfoKt.SettingsScreen(this.available, content, composer, 0);
            AppInfoKt.Footer((Format) this.footerState.getValue(), composer, 0);
            AppInfoKt.AboutScreen(composer, 0);
            // end(true) closes the node begun by startReusableNode, so the spacer emitted next is
            // a sibling of the column, not a child.
            composerImpl.end(true);
            ProgramUtils.emitLayoutNode(composer, SizeModifiers.height(companion, this.spacerHeight));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
