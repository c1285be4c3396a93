/*
 * Composes a single item of a lazy list, in one of two forms chosen by kind. Kind 0 draws an
 * ItemKind as a rounded, clickable box with its label. The box uses the selected color when the
 * item equals selected, and a click invokes the Function1 in target. Any other kind shows a
 * FileReplacementItem through DeleteDialogs.fileItem. Both paths read the item index from the
 * second argument, the composer from the third and change flags from the fourth, and they skip
 * their work when the composer reports that nothing changed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class LambdaRenderer implements Function4 {
    /**
     * Kind also decides how selected and target are cast: for kind 0, selected is an ItemKind and
     * target a Function1; otherwise, both are MutableState2.
     */
    public final int kind;
    public final List items;
    public final Object selected;
    public final Object target;

    public LambdaRenderer(List list, Object obj, Object obj2, int i) {
        this.kind = i;
        this.items = list;
        this.selected = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                PairHolder lazyItemScope = (PairHolder) obj;
                int intValue = ((Number) obj2).intValue();
                TaskProvider taskProvider = (TaskProvider) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Function1 onSelect = (Function1) this.target;
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                int i2;
                // When the scope's bits (mask 6) are unset by the caller, they are filled with 4
                // if the composer reports the scope changed, or with 2 if it did not.
                if ((intValue2 & 6) == 0) {
                    i2 = (((ComposerImpl) taskProvider).changed(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    i2 = intValue2;
                }
                // The index bits (mask 48) are filled the same way, with 32 for a changed index
                // and 16 for an unchanged one.
                if ((intValue2 & 48) == 0) {
                    i2 |= ((ComposerImpl) taskProvider).changed(intValue) ? 32 : 16;
                }
                // The mask 147 keeps bits 1, 2, 16 and 128. The result equals 146 only for
                // 2|16|128 with bit 1 clear. For example, a changed index sets 32 instead of 16,
                // the masked value becomes 130, z is true, and the item recomposes.
                boolean z = (i2 & 147) != 146;
                int i3 = i2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) taskProvider;
                if (composerImpl.shouldExecute(i3, z)) {
                    // An index outside items throws IndexOutOfBoundsException.
                    ItemKind rendererItemKind = (ItemKind) this.items.get(intValue);
                    composerImpl.startReplaceGroup(-2144436635);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    Combinable modifier = Combinable.EMPTY;
                    long j;
                    // Identity comparison is enough here because ItemKind has ordinal(), so it is
                    // an enum. Each branch opens and closes its own replace group, which keeps the
                    // selected and unselected color reads in separate groups.
                    if ((ItemKind) this.selected == rendererItemKind) {
                        composerImpl.startReplaceGroup(-2144323021);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        j = ((ColorDefaults) ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).selectedColor.getValue()).value;
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-2144214831);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        j = ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).defaultColor();
                        composerImpl.end(false);
                    }
                    // The same value 12 is the corner radius here and the first padding argument
                    // below, and 8 is the second.
                    float f = 12;
                    Combinable background = ComposerHashing.applyColor(modifier, j, RoundedCornerShape.of(f));
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // The non-short-circuit | makes both changed calls run on every pass. The
                    // click action is rebuilt only when onSelect or the item's ordinal changes, or
                    // when nothing is remembered yet; otherwise the stored ConnectionReaderTask is
                    // reused.
                    boolean f2 = composerImpl.changed(onSelect) | composerImpl.changed(rendererItemKind.ordinal());
                    Object remembered = composerImpl.rememberedValue();
                    if (f2 || remembered == TaskProvider.INSTANCE.getEmpty()) {
                        remembered = new ConnectionReaderTask(1, onSelect, rendererItemKind);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Combinable padded = BoxModifiers.padding(CardDefaults.applyOffset(background, (Function0) remembered), f, 8);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositeEffect locals = composerImpl.getCurrentCompositionLocalMap();
                    Combinable materialized = ModifierResolver.materialize(taskProvider, padded);
                    Function0 constructor = LayoutNodeCompanion.instance.getConstructor();
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // While inserting, a new layout node is created with the constructor;
                    // otherwise, the node from the previous composition is reused.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node then receives its measure policy and composition locals, followed
                    // by the key hash and the materialized modifier.
                    ComposeNodeKt.initNode(LayoutNodeCompanion.instance, taskProvider, measurePolicy, taskProvider, locals);
                    ComposerSetters.set(materialized, taskProvider, ComposeNodeKt.setCompositeKeyHash(LayoutNodeCompanion.instance, taskProvider, hashCode, taskProvider));
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // Draws the item's label at 12 sp inside the box.
                    SetBuilders.Text(rendererItemKind.label, null, 0L, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, taskProvider, 24576, 0, 262126);
                    // The order matters: end(true) closes the node opened by startNode, then
                    // end(false) closes the item's replace group.
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    // When nothing changed, the group's previous output is kept as is.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                PairHolder lazyItemScope2 = (PairHolder) obj;
                int intValue3 = ((Number) obj2).intValue();
                TaskProvider taskProvider2 = (TaskProvider) obj3;
                int intValue4 = ((Number) obj4).intValue();
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                int i6;
                if ((intValue4 & 6) == 0) {
                    i6 = (((ComposerImpl) taskProvider2).changed(lazyItemScope2) ? 4 : 2) | intValue4;
                } else {
                    i6 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i6 |= ((ComposerImpl) taskProvider2).changed(intValue3) ? 32 : 16;
                }
                boolean z2 = (i6 & 147) != 146;
                int i7 = i6 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) taskProvider2;
                if (composerImpl3.shouldExecute(i7, z2)) {
                    FileReplacementItem fileReplacementItem = (FileReplacementItem) this.items.get(intValue3);
                    composerImpl3.startReplaceGroup(-414122542);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // True while the string in selected is null. It is passed as the second
                    // argument of fileItem.
                    boolean z3 = ((String) ((MutableState2) this.selected).getValue()) == null;
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // changedInstance compares by identity, so the ItemSelectAction is rebuilt
                    // only for a different item object or when nothing is remembered yet.
                    boolean f3 = composerImpl3.changedInstance(fileReplacementItem);
                    Object remembered2 = composerImpl3.rememberedValue();
                    if (f3 || remembered2 == TaskProvider.INSTANCE.getEmpty()) {
                        remembered2 = new ItemSelectAction(fileReplacementItem, (MutableState2) this.target, 1);
                        composerImpl3.updateRememberedValue(remembered2);
                    }
                    DeleteDialogs.fileItem(fileReplacementItem, z3, (Function0) remembered2, taskProvider2, 0);
                    composerImpl3.end(false);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
