/*
 * Packs ten composable bodies into one two-argument function, chosen by caseIndex and fed by up to
 * four captured objects. The first invoke argument is always the composer and the second the
 * change flags. Cases 0 and 3 emit a box layout node themselves. Cases 5 and the default build a
 * wrapped child lambda only when composition is not skipped. The remaining cases forward the
 * captures to a single composable with fixed flags. Each typed constructor fixes caseIndex and
 * which slot each capture goes into, and invoke must read the slots back in that same order.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.lk.mhzs.ui.MainActivity;

import app.ui.ListItems;
import app.ui.CardColors;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BoxLayout;
import app.ui.Backdrop;
import app.ui.ComposerImpl;
import app.ui.Switches;
import app.ui.MeasurePolicy;
import app.ui.SharedStatics;

public final class ComposableLambda2 implements Function2 {
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;

    /**
     * Generic constructor: stores the four objects in slot order A to D and takes caseIndex from
     * the last argument; cases 1, 4, 7 and 8 can only be built through it.
     */
    public ComposableLambda2(Object obj, Object obj2, Object obj3, ContentLambda obj4, int i, int i2) {
        this.caseIndex = i2;
        this.capturedA = obj;
        this.capturedB = obj2;
        this.capturedC = obj3;
        this.capturedD = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Object obj3 = this.capturedD;
        Object obj4 = this.capturedC;
        Object obj5 = this.capturedB;
        Object obj6 = this.capturedA;
        switch (i) {
            case 0:
                Combinable modifier = (Combinable) obj6;
                MutableState2 dialogVisible = (MutableState2) obj5;
                ComposableBlock content = (ComposableBlock) obj4;
                ContentBlock customButton = (ContentBlock) obj3;
                TaskProvider $composer = (TaskProvider) obj;
                int changed = ((Integer) obj2).intValue();
                // force is false only when the low two bits of changed are exactly 2, e.g. changed
                // 6 (binary 110) gives false and changed 5 gives true; shouldExecute decides from
                // that and bit 0, and on false the body is replaced by skipToGroupEnd.
                boolean force = (changed & 3) != 2;
                int token = changed & 1;
                ComposerImpl rw = (ComposerImpl) $composer;
                if (rw.shouldExecute(token, force)) {
                    Object rememberedValue = rw.rememberedValue();
                    ComposerCompanion companion = TaskProvider.INSTANCE;
                    // The stored value is compared with the composer's empty marker, and the
                    // ActionHandler2 is built and stored only the first time, so later passes
                    // reuse the same instance bound to dialogVisible.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ActionHandler2(1, dialogVisible);
                        rw.updateRememberedValue(rememberedValue);
                    }
                    // The remembered handler goes into onGloballyPositioned on the caller's
                    // modifier before that modifier is materialised for the node.
                    Combinable modifier2 = PositionModifiers.onGloballyPositioned(modifier, (Function1) rememberedValue);
                    MeasurePolicy policy =
                            BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), true);
                    int compoundKeyHash = Long.hashCode(rw.compoundKeyHash);
                    CompositeEffect compositionLocalMap = rw.getCurrentCompositionLocalMap();
                    Combinable modifier3 = ModifierResolver.materialize($composer, modifier2);
                    LayoutNodeCompanion instance = LayoutNodeCompanion.instance;
                    Function0 constructor = instance.getConstructor();
                    // startReusableNode opens the node; a new node is created only while the
                    // composer is inserting, otherwise the existing one is reused. It then gets
                    // the measure policy, locals, key hash and modifier before any child is
                    // emitted, and end(true) below closes it, so the two calls stay paired.
                    rw.startReusableNode();
                    if (rw.inserting) {
                        rw.createNode(constructor);
                    } else {
                        rw.useNode();
                    }
                    ComposeNodeKt.initNode(instance, $composer, policy, $composer, compositionLocalMap);
                    ComposerSetters.set(modifier3, $composer, ComposeNodeKt.setCompositeKeyHash(instance, $composer, compoundKeyHash, $composer));
                    // content is emitted inside the box first and customButton after it, so the
                    // button comes later among the box's children; it receives the remembered
                    // ActionHandler3 as its callback with flags 6.
                    content.invoke($composer, 0);
                    Object rememberedValue3 = rw.rememberedValue();
                    if (rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new ActionHandler3(1, dialogVisible);
                        rw.updateRememberedValue(rememberedValue3);
                    }
                    customButton.render((Function0) rememberedValue3, $composer, 6);
                    rw.end(true);
                } else {
                    rw.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                ItemKey item = (ItemKey) obj6;
                Function0 onClick = (Function0) obj5;
                Function2 modifier4 = (Function2) obj4;
                Function0 onLongClick = (Function0) obj3;
                TaskProvider token2 = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                // Forwards the captures unchanged; the incoming flags are unboxed but ignored and
                // a fixed Bitmask.updateChangedFlags(49) is passed instead. Cases 2, 4 and 6 to 8
                // follow the same pattern with their own constants.
                ListItems.itemRow(item, onClick, modifier4, onLongClick, token2, Bitmask.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            case 2:
                ColorSchemeHolder view = (ColorSchemeHolder) obj5;
                ColorSchemeSpec backdrop = (ColorSchemeSpec) obj4;
                Backdrop systemBar = (Backdrop) obj3;
                Combinable comp = (Combinable) obj6;
                TaskProvider token3 = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                SharedStatics.backdropLayer(view, backdrop, systemBar, comp, token3, Bitmask.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            case 3:
                Combinable modifier5 = (Combinable) obj6;
                OutlineShape shape = (OutlineShape) obj5;
                CardColors colors = (CardColors) obj3;
                ComposableBlock content2 = (ComposableBlock) obj4;
                TaskProvider $composer2 = (TaskProvider) obj;
                int changed2 = ((Integer) obj2).intValue();
                boolean force2 = (changed2 & 3) != 2;
                int token4 = changed2 & 1;
                ComposerImpl rw2 = (ComposerImpl) $composer2;
                if (rw2.shouldExecute(token4, force2)) {
                    Object rememberedValue4 = rw2.rememberedValue();
                    if (rememberedValue4 == TaskProvider.INSTANCE.getEmpty()) {
                        rememberedValue4 = new SwitchFunction1(14);
                        rw2.updateRememberedValue(rememberedValue4);
                    }
                    // Modifier order matters here: semantics with a remembered SwitchFunction1(14)
                    // is outermost, then the clip to shape, then a rectangle background in
                    // colors.color, which is drawn inside the clip and so takes the outline of
                    // shape.
                    Combinable backgroundImpl = BackgroundModifiers.background(BackgroundModifiers.clipWith(BoxModifiers.semantics(modifier5, false, (Function1) rememberedValue4), shape), colors.color, OutlineShapeFactory.RECTANGLE);
                    MeasurePolicy policy2 =
                            BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), true);
                    int compoundKeyHash2 = Long.hashCode(rw2.compoundKeyHash);
                    CompositeEffect compositionLocalMap2 = rw2.getCurrentCompositionLocalMap();
                    Combinable modifier7 = ModifierResolver.materialize($composer2, backgroundImpl);
                    LayoutNodeCompanion instance2 = LayoutNodeCompanion.instance;
                    Function0 constructor2 = instance2.getConstructor();
                    rw2.startReusableNode();
                    if (rw2.inserting) {
                        rw2.createNode(constructor2);
                    } else {
                        rw2.useNode();
                    }
                    ComposeNodeKt.initNode(instance2, $composer2, policy2, $composer2, compositionLocalMap2);
                    ComposerSetters.set(modifier7, $composer2, ComposeNodeKt.setCompositeKeyHash(instance2, $composer2, compoundKeyHash2, $composer2));
                    // Unlike case 0, only content is emitted between opening and closing the node.
                    content2.invoke($composer2, 0);
                    rw2.end(true);
                } else {
                    rw2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                FileReplacementItem item2 = (FileReplacementItem) obj6;
                Function0 onDone = (Function0) obj5;
                Function0 onAddPack = (Function0) obj4;
                Function0 onAddAll = (Function0) obj3;
                TaskProvider p0 = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                DeleteDialogs.ConfirmBar(item2, onDone, onAddPack, onAddAll, p0, Bitmask.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            case 5:
                MutableState2 onUrlChange = (MutableState2) obj5;
                MutableState2 progress = (MutableState2) obj6;
                Function0 chipId = (Function0) obj4;
                Function2 onDismiss = (Function2) obj3;
                TaskProvider $composer3 = (TaskProvider) obj;
                changed = ((Integer) obj2).intValue();
                AppUtils.xorToString(new byte[0], new byte[0]);
                force = (changed & 3) != 2;
                token = changed & 1;
                ComposerImpl rw3 = (ComposerImpl) $composer3;
                if (rw3.shouldExecute(token, force)) {
                    // Only when not skipped, a container of fixed required height 330 is emitted
                    // around a remembered composable lambda that carries the four captures into
                    // DialogContent.
                    Combinable modifier8 = SizeModifiers.requiredHeight(Combinable.EMPTY, 330);
                    UnitMath.container(modifier8, ComposableLambdas.rememberComposableLambda(1422324265, new DialogContent(onUrlChange, progress, chipId, onDismiss), $composer3), $composer3, 24582);
                } else {
                    rw3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                Function0 chipRow = (Function0) obj5;
                Combinable card = (Combinable) obj6;
                SelectionState chips = (SelectionState) obj4;
                ItemInfo mode = (ItemInfo) obj3;
                TaskProvider p02 = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                AtomicUpdaterBase.render(chipRow, card, chips, mode, p02, Bitmask.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 7:
                Boolean checked = (Boolean) obj6;
                Boolean enabled = (Boolean) obj5;
                Function2 label = (Function2) obj4;
                Function1 onCheckedChange = (Function1) obj3;
                TaskProvider p03 = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                Switches.labeledSwitch(checked, enabled, label, onCheckedChange, p03, Bitmask.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 8:
                Function0 title = (Function0) obj6;
                Function0 content3 = (Function0) obj5;
                Function1 chip = (Function1) obj4;
                Function1 labelText = (Function1) obj3;
                TaskProvider p04 = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                DownloadProgressKt.renderSettingsPanel(title, content3, chip, labelText, p04, Bitmask.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            // Reached by caseIndex 9, which only the ThemeSettings constructor sets, and by any
            // other value outside 0 to 8.
            default:
                ThemeSettings state = (ThemeSettings) obj6;
                DisplayMode source = (DisplayMode) obj4;
                SyncState mode2 = (SyncState) obj3;
                MutableState2 visible = (MutableState2) obj5;
                TaskProvider $composer4 = (TaskProvider) obj;
                changed = ((Integer) obj2).intValue();
                int stable = MainActivity.$stable;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean z2 = (changed & 3) != 2;
                int token5 = changed & 1;
                ComposerImpl rw4 = (ComposerImpl) $composer4;
                if (rw4.shouldExecute(token5, z2)) {
                    // source is used twice: as StyledContent's own argument and inside the
                    // SwitchLambda built together with mode2, visible and 0.
                    ThemedStyles.StyledContent(state, source, ComposableLambdas.rememberComposableLambda(1924838576, new SwitchLambda(mode2, source, visible, 0), $composer4), $composer4, 432);
                } else {
                    rw4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * caseIndex 0: modifier in A, dialog state in B, content in C and the button block in D,
     * matching the reads in case 0.
     */
    public ComposableLambda2(Combinable combinable, MutableState2 mutableState2, ComposableBlock composableBlock, ContentBlock contentBlock) {
        this.caseIndex = 0;
        this.capturedA = combinable;
        this.capturedB = mutableState2;
        this.capturedC = composableBlock;
        this.capturedD = contentBlock;
    }

    /**
     * caseIndex 5: the first state goes to B and is read back as onUrlChange, the second to A as
     * progress; swapping these slots swaps the two states in the dialog.
     */
    public ComposableLambda2(MutableState2 mutableState2, MutableState2 mutableState22, Function0 composableFunction, Function2 function2) {
        this.caseIndex = 5;
        this.capturedB = mutableState2;
        this.capturedA = mutableState22;
        this.capturedC = composableFunction;
        this.capturedD = function2;
    }

    /**
     * caseIndex 6: the function goes to B and the modifier to A, so invoke passes the function
     * first to AtomicUpdaterBase.render.
     */
    public ComposableLambda2(Function0 composableFunction, Combinable combinable, SelectionState selectionState, ItemInfo itemInfo, int i) {
        this.caseIndex = 6;
        this.capturedB = composableFunction;
        this.capturedA = combinable;
        this.capturedC = selectionState;
        this.capturedD = itemInfo;
    }

    /**
     * caseIndex 9 reaches the default branch; prefSource sits in C, prefTarget in D and the state
     * in B.
     */
    public ComposableLambda2(ThemeSettings prefItem, DisplayMode prefSource, SyncState prefTarget, MutableState2 mutableState2) {
        this.caseIndex = 9;
        this.capturedA = prefItem;
        this.capturedC = prefSource;
        this.capturedD = prefTarget;
        this.capturedB = mutableState2;
    }

    /**
     * caseIndex 3: colors go to D and the content block to C, the reverse of their parameter
     * order, matching how case 3 reads them.
     */
    public ComposableLambda2(Combinable combinable, OutlineShape cardShape, CardColors cardColors, ComposableBlock composableBlock) {
        this.caseIndex = 3;
        this.capturedA = combinable;
        this.capturedB = cardShape;
        this.capturedD = cardColors;
        this.capturedC = composableBlock;
    }

    /**
     * caseIndex 2: the holder, spec and backdrop fill B, C and D, and the modifier goes to A.
     */
    public ComposableLambda2(ColorSchemeHolder colorSchemeHolder, ColorSchemeSpec colorSchemeSpec, Backdrop backdropConfig, Combinable combinable, int i) {
        this.caseIndex = 2;
        this.capturedB = colorSchemeHolder;
        this.capturedC = colorSchemeSpec;
        this.capturedD = backdropConfig;
        this.capturedA = combinable;
    }
}
