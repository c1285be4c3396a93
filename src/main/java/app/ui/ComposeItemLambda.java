/*
 * Renders one row of a lazy list by index. Kind 0 shows a beauty preset and kind 1 shows a
 * community request. Each call receives the item scope, index, composer and changed bits. It first
 * fills in the change bits for the scope and the index, then either skips or reads
 * items.get(index). It then remembers callbacks keyed on the inputs they capture and hands them to
 * the row composable. The constructor that is used fixes the kind, and with it the runtime type
 * stored in lazyContent.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;

public final class ComposeItemLambda implements Function4 {
    /**
     * Set by the constructor: the MutableState2 constructor gives 1 and the Function1 constructor
     * gives 0.
     */
    public final int kind;
    public final List items;
    /**
     * Typed as Object because kind 0 stores a Function1 here and kind 1 stores a MutableState2;
     * the casts in invoke rely on kind matching what was stored.
     */
    public final Object lazyContent;
    public final CoroutineScope theme;
    public final Context context;
    public final MutableState2 stateHolder;

    public ComposeItemLambda(List items, CoroutineScope theme, Context context, MutableState2 stateHolder, MutableState2 lazyContent) {
        this.kind = 1;
        this.items = items;
        this.theme = theme;
        this.context = context;
        this.stateHolder = stateHolder;
        this.lazyContent = lazyContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int branch = this.kind;
        int two = 2;
        boolean shouldLoad = true;
        switch (branch) {
            case 0:
                {
                    PairHolder itemScope = (PairHolder) obj;
                    int index = ((Number) obj2).intValue();
                    TaskProvider composer = (TaskProvider) obj3;
                    int changed = ((Number) obj4).intValue();
                    Function1 contentLambda = (Function1) lazyContent;
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    int bits;
                    // When bits 1–2 are clear, the caller gave no information about itemScope, so
                    // the composer is asked directly: 4 means changed and 2 means same. For
                    // example, changed 0 with an unchanged scope gives bits 2.
                    if ((changed & 6) == 0) {
                        bits = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : two);
                    } else {
                        bits = changed;
                    }
                    // The same check for the index in bits 4–5: 32 means changed and 16 means
                    // same.
                    if ((changed & 0x30) == 0) {
                        bits |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    // The result is 146 (128+16+2) only when scope and index are both marked same,
                    // bit 7 is set and bit 0 is clear. For example, bits 34 (scope same, index
                    // changed) gives 34&0x93 = 2, so the row recomposes.
                    boolean needsUpdate = (bits & 0x93) != 146;
                    int mask = bits & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mask, needsUpdate)) {
                        // index must lie within items; List.get throws otherwise.
                        BeautyPreset preset = (BeautyPreset) this.items.get(index);
                        // Opens a replace group that the end(false) call below must close on this
                        // same path.
                        composerImpl.startReplaceGroup(1723621719);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        // The first remembered slot: the TextAction is rebuilt only when
                        // contentLambda or the preset changed, or the slot is still empty on first
                        // composition. Otherwise the same instance is reused.
                        boolean invalid = composerImpl.changed(contentLambda) | composerImpl.changed(preset);
                        Object remembered = composerImpl.rememberedValue();
                        ComposerCompanion companion = TaskProvider.INSTANCE;
                        if (invalid || remembered == companion.getEmpty()) {
                            remembered = new TextAction(contentLambda, preset, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        CoroutineScope theme = this.theme;
                        // The second remembered slot is read after the first. The two reads are
                        // positional, so reordering them would swap the cached callbacks. The
                        // PresetAction is rebuilt when theme or context is a different instance,
                        // or the preset changed.
                        boolean themeChanged = composerImpl.changedInstance(theme);
                        Context context = this.context;
                        boolean invalidAction = themeChanged | composerImpl.changedInstance(context) | composerImpl.changed(preset);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (invalidAction || rememberedAction == companion.getEmpty()) {
                            MutableState2 stateHolder = this.stateHolder;
                            rememberedAction = new PresetAction(theme, context, preset, stateHolder);
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        CardDefaults.PresetItem(preset, action, (Function0) rememberedAction, composer, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    PairHolder itemScope = (PairHolder) obj;
                    int index = ((Number) obj2).intValue();
                    TaskProvider composer = (TaskProvider) obj3;
                    int changed = ((Number) obj4).intValue();
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    int bits;
                    if ((changed & 6) == 0) {
                        bits = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : two);
                    } else {
                        bits = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        bits |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean needsUpdate = (bits & 0x93) != 146;
                    int mask = bits & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mask, needsUpdate)) {
                        CommunityRequest request = (CommunityRequest) this.items.get(index);
                        composerImpl.startReplaceGroup(549080747);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        MutableState2 stateHolder = this.stateHolder;
                        // shouldLoad stays true only while stateHolder holds null; once any
                        // request is stored there, every row receives false.
                        if ((CommunityRequest) stateHolder.getValue() != null) {
                            shouldLoad = false;
                        }
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        // The loader is rebuilt only when the request, theme or context changes.
                        // stateHolder and lazy are captured but not compared, so swapping them
                        // alone keeps the old loader.
                        boolean invalid = composerImpl.changed(request) | composerImpl.changedInstance(this.theme) | composerImpl.changedInstance(this.context);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == TaskProvider.INSTANCE.getEmpty()) {
                            MutableState2 lazy = (MutableState2) lazyContent;
                            CoroutineScope theme = this.theme;
                            Context context = this.context;
                            RequestAction loader = new RequestAction(request, theme, stateHolder, lazy, context);
                            composerImpl.updateRememberedValue(loader);
                            remembered = loader;
                        }
                        ComposeRunner.RequestItem(request, shouldLoad, (Function0) remembered, composer, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Constructor for kind 0, where lazyContent is the Function1 invoked through TextAction.
     */
    public ComposeItemLambda(List items, Function1 lazyContent, CoroutineScope theme, Context context, MutableState2 stateHolder) {
        this.kind = 0;
        this.items = items;
        this.lazyContent = lazyContent;
        this.theme = theme;
        this.context = context;
        this.stateHolder = stateHolder;
    }
}
