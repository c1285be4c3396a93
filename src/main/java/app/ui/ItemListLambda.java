/*
 * Compose-style lambda that renders one navigation entry for each element of a list of (label,
 * icon, selected icon) triples. The entry whose position equals the pager's current page is drawn
 * as selected. mode picks the layout: 0 emits navigationItem calls in a DrawScope, and any other
 * value emits Selector calls inside a replace group that is framed by two weighted layout nodes.
 * For each item, an ItemClickHandler is remembered under the item's selection, pager state and
 * index, so a new handler is built only when one of these changes. The whole body is skipped
 * through shouldExecute when the change bits report nothing new.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ItemListLambda implements Function3 {
    /**
     * 0 selects the navigation-item layout and any other value the selector layout; the same
     * choice reaches ItemIconLambda and ItemClickHandler as 0 or 1.
     */
    public final int mode;
    /**
     * Each element must be a Triple of String, ImageVector and ImageVector, or the casts in invoke
     * throw ClassCastException.
     */
    public final List items;
    /**
     * Read for its current page to pick the selected item, and handed to each click handler.
     */
    public final PagerState state;

    public ItemListLambda(List items, PagerState state, int mode) {
        this.mode = mode;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                DrawScope drawScope = (DrawScope) scope;
                TaskProvider composer = (TaskProvider) composerArg;
                int bits = (Integer) changedArg;
                Intrinsics.checkNotNull(drawScope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                // When the caller's bits 1 and 2 are both clear, the caller did not say whether
                // the scope changed, so the composer compares it: 4 marks it changed and 2 marks
                // it the same.
                if ((bits & 6) == 0) {
                    int flag = ((ComposerImpl) composer).changed(drawScope) ? 4 : 2;
                    bits |= flag;
                }
                // The masked value is 18 only when bits 1 and 4 are set and bit 0 is clear; for
                // bits = 0x12 recompose is false, and the body may then be skipped if
                // shouldExecute allows it.
                boolean recompose = (bits & 0x13) != 18;
                int changedFlag = bits & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, recompose)) {
                    Iterator iterator = this.items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // The index becomes negative only after it wraps past Integer.MAX_VALUE
                        // items, which is reported as an overflow instead of giving a wrong
                        // position.
                        if (index < 0) {
                            ModifierResolver.throwIndexOverflow();
                            throw null;
                        }
                        Triple triple = (Triple) item;
                        String label = (String) triple.first;
                        ImageVector icon = (ImageVector) triple.second;
                        ImageVector selectedIcon = (ImageVector) triple.third;
                        PagerState pagerState = this.state;
                        boolean selected;
                        if (pagerState.pageState.current() == index) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        // The non-short-circuit | makes every changed call run on each pass, so
                        // the composer checks the same number of slots in the same order every
                        // time.
                        boolean changedAny = composerImpl.changed(selected) | composerImpl.changedInstance(pagerState) | composerImpl.changed(index);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // A handler is built on first composition, when the slot holds the empty
                        // marker, or whenever the selection, pager or index changed.
                        if (changedAny || rememberedValue == TaskProvider.INSTANCE.getEmpty()) {
                            rememberedValue = new ItemClickHandler(selected, pagerState, index, 0);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        // Passes the caller's bits 1 to 3 on to navigationItem, combined with the
                        // constant bits in its last argument.
                        int flags = bits & 0xe;
                        boolean isSelected;
                        ComposableBlock icon2 = ComposableLambdas.rememberComposableLambda(717748546, new ItemIconLambda(isSelected = selected, icon, selectedIcon, label, 0), composer);
                        Surface.navigationItem(drawScope, isSelected, onClick, icon2, null, false, ComposableLambdas.rememberComposableLambda(873359903, new ItemTextLambda(0, label), composer), false, null, composer, 0x180c00 | flags);
                        index = nextIndex;
                    }
                } else {
                    // Nothing changed, so the output from the previous composition is reused in
                    // place of running the loop.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) scope;
                TaskProvider composer = (TaskProvider) composerArg;
                int bits = (Integer) changedArg;
                Intrinsics.checkNotNull(composeScope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                if ((bits & 6) == 0) {
                    int changedFlag1 = ((ComposerImpl) composer).changed(composeScope) ? 4 : 2;
                    bits |= changedFlag1;
                }
                boolean recompose = (bits & 0x13) != 18;
                int changedFlag = bits & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, recompose)) {
                    // A weighted node before the items and a matching one after them share the
                    // leftover space evenly on both sides.
                    ProgramUtils.emitLayoutNode(composer, ComposeScope.weight(composeScope, Combinable.EMPTY));
                    // Opens the group that end(false) closes after the loop; the two must stay
                    // paired, or the composer's group structure is thrown out of order.
                    composerImpl.startReplaceGroup(-1217508719);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    Iterator iterator = this.items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int i = index + 1;
                        if (index < 0) {
                            ModifierResolver.throwIndexOverflow();
                            throw null;
                        }
                        Triple triple = (Triple) item;
                        String label = (String) triple.first;
                        ImageVector icon = (ImageVector) triple.second;
                        ImageVector selectedIcon = (ImageVector) triple.third;
                        PagerState pagerState = this.state;
                        boolean selected;
                        if (pagerState.pageState.current() == index) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        boolean changedAny = composerImpl.changed(selected) | composerImpl.changedInstance(pagerState) | composerImpl.changed(index);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changedAny || rememberedValue == TaskProvider.INSTANCE.getEmpty()) {
                            rememberedValue = new ItemClickHandler(selected, pagerState, index, 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        boolean isSelected;
                        LayoutDefaults.Selector(isSelected = selected, (Function0) rememberedValue, ComposableLambdas.rememberComposableLambda(-772421501, new ItemIconLambda(isSelected, icon, selectedIcon, label, 1), composer), null, false, ComposableLambdas.rememberComposableLambda(-2097094816, new ItemTextLambda(3, label), composer), false, null, composer, 196992);
                        index = i;
                    }
                    composerImpl.end(false);
                    ProgramUtils.emitLayoutNode(composer, ComposeScope.weight(composeScope, Combinable.EMPTY));
                } else {
                    // Skipping here also skips both weighted nodes, since they are emitted only
                    // inside the executed branch.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
