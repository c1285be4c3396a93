/*
 * Composable scaffold body that lays out a full-size scrolling list. It builds the modifier chain
 * and remembers a SettingsListContent item builder. That builder is recreated only when the UI
 * state, actions, context or content offset change. Both the modifier and the builder go to a lazy
 * column together with the scope from the first argument. The five state holders are passed
 * straight into the item builder.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ThemedBackdropContent implements Function3 {
    public final ScrollingState scrollingState;
    public final SettingsUiState settingsUiState;
    public final SettingsScreenActions actions;
    public final Context context;
    public final float contentOffset;
    public final boolean useColorScheme;
    public final ColorSchemeHolder colorSchemeHolder;
    public final MutableState2 firstState;
    public final MutableState2 secondState;
    public final MutableState2 thirdState;
    public final MutableState2 fourthState;
    public final MutableState2 fifthState;

    public ThemedBackdropContent(ScrollingState scrollingState, SettingsUiState settingsUiState, SettingsScreenActions actions, Context context, float contentOffset, boolean useColorScheme, ColorSchemeHolder colorSchemeHolder, MutableState2 firstState, MutableState2 secondState, MutableState2 thirdState, MutableState2 fourthState, MutableState2 fifthState) {
        this.scrollingState = scrollingState;
        this.settingsUiState = settingsUiState;
        this.actions = actions;
        this.context = context;
        this.contentOffset = contentOffset;
        this.useColorScheme = useColorScheme;
        this.colorSchemeHolder = colorSchemeHolder;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Padding scope = (Padding) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // When the caller left the scope's change bits (mask 6) unset, they are filled in: 4 if
        // the scope changed since the last pass, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only when the flags masked by 19 equal 18, meaning bit 1 is
        // set and bits 0 and 4 are clear; for example, intValue 2 gives false and 4 gives true.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            ModifierCompanion companion = Combinable.EMPTY;
            Combinable fill = SizeModifiers.fillMaxSize(companion);
            companion.getClass();
            Combinable scrolled = ScrollModifiers.scroll(fill, this.scrollingState.scrollScope, null);
            // Modifiers are applied in this order: fill size, then scroll, then the haze source
            // when useColorScheme is set, then padding.
            Combinable modifier = BoxModifiers.padding(this.useColorScheme ? HazeModifiers.hazeSource(scrolled, this.colorSchemeHolder) : scrolled, 12, 0.0f, 2);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            SettingsUiState settingsUiState = this.settingsUiState;
            boolean changed = composerImpl.changed(settingsUiState);
            SettingsScreenActions actions = this.actions;
            // Bitwise | is used instead of || so that every changed call runs even after an
            // earlier one returns true.
            boolean changedWithActions = changed | composerImpl.changed(actions);
            Context context = this.context;
            boolean changedWithContext = changedWithActions | composerImpl.changedInstance(context);
            float contentOffset = this.contentOffset;
            boolean changedAny = changedWithContext | composerImpl.changed(contentOffset);
            Object remembered = composerImpl.rememberedValue();
            // Recreates the item builder when any key changed or nothing was remembered yet (the
            // empty sentinel), then stores it for later passes.
            if (changedAny || remembered == TaskProvider.Companion.getEmpty()) {
                SettingsListContent content = new SettingsListContent(contentOffset, settingsUiState, actions, this.firstState, context, this.secondState, this.thirdState, this.fourthState, this.fifthState);
                composerImpl.updateRememberedValue(content);
                remembered = content;
            }
            // The scope's change bits move up six places into mask 896 (4 becomes 256) and are
            // combined with the fixed 0x6000000 flags.
            ListLayouts.lazyColumn(modifier, null, scope, false, null, null, null, false, null, (Function1) remembered, composer, (intValue << 6 & 896) | 0x6000000, 250);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
