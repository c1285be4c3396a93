/*
 * Composable helpers for styled text. provideStyle merges a given style into the style composition
 * local and runs content under the result. styledText resolves defaulted arguments and a fallback
 * color, merges them into a style and draws basic text. Both functions track which arguments
 * changed in packed dirty bits, skip their body when nothing relevant changed, and store a restart
 * block that holds their arguments.
 */
package app.ui;

import app.ui.CompositionLocal;

public abstract class TextFieldComponents {
    public static final CompositionLocal LOCAL_STYLE;

    static {
        DefaultProvider provider = new DefaultProvider(20);
        LOCAL_STYLE = new CompositionLocal(provider);
    }

    public static final void provideStyle(TextStyleSpec style, ComposableBlock content, TaskProvider composer, int changed) {
        ComposerImpl state = (ComposerImpl) composer;
        state.startRestartGroup(15327438);
        // Each argument has a two-bit slot: for style, 4 means changed and 2 unchanged, and for
        // content, 32 means changed and 16 unchanged.
        int dirty = (state.changed(style) ? 4 : 2) | changed | (state.changedInstance(content) ? 32 : 16);
        // (dirty & 0x13) equals 18 only when bits 1 and 4 are set and bit 0 is clear. For example,
        // style 2 plus content 16 with changed 0 gives 18, so the second argument is false.
        if (state.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionLocal local = TextFieldComponents.LOCAL_STYLE;
            // The provided style is the current local style merged with the given one, so nested
            // calls build on the outer style.
            LocalProviders.provide(local.provides(((TextStyleSpec) state.consume(local)).merge(style)), content, state, dirty & 0x70 | 8);
        } else {
            state.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = state.endRestartGroup();
        if (scope != null) {
            scope.block = new StyleRestartBlock(changed, 4, style, content);
        }
    }

    public static final void styledText(String text, Combinable modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, TaskProvider composer, int changed,
            int changed1, int defaults) {
        ComposerImpl state = (ComposerImpl) composer;
        state.startRestartGroup(1809465675);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (state.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits of defaults mark the arguments left at their default: 2 for modifier, 4 for color,
        // 0x1000 for overflow, 0x4000 for maxLines and 0x20000 for style.
        int modifierDefault = defaults & 2;
        int dirtyWithModifier;
        Combinable currentModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyWithModifier = dirty | (state.changed(modifier) ? 32 : 16);
        }
        int colorDefault = defaults & 4;
        int unchangedBit = 128;
        if (colorDefault != 0) {
            dirtyWithModifier |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyWithModifier |= state.changed(color) ? 256 : 128;
        }
        // The large constants fill the slots of arguments that this function never checks with
        // state.changed.
        int dirtyAll = dirtyWithModifier | 0x36db6c00;
        int dirty1 = changed1 | 0x36;
        int overflowDefault = defaults & 0x1000;
        if (overflowDefault != 0) {
            dirty1 = changed1 | 0x1b6;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= state.changed(overflow) ? 256 : unchangedBit;
        }
        int dirtyLines = dirty1 | 0xc00;
        int maxLinesDefault = defaults & 0x4000;
        if (maxLinesDefault != 0) {
            dirtyLines = dirty1 | 0x6c00;
        } else if ((changed1 & 0x6000) == 0) {
            dirtyLines |= state.changed(maxLines) ? 16384 : 8192;
        }
        int dirtyStyle = dirtyLines | 0x1b0000 | ((defaults & 0x20000) == 0 && state.changed(style) ? 8388608 : 4194304);
        boolean currentSoftWrap = true;
        TextStyleSpec currentStyle;
        if (state.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (0x492493 & dirtyStyle) != 4793490)) {
            state.startDefaults();
            if ((changed & 1) != 0 && !state.getDefaultsInvalid()) {
                state.skipToGroupEnd();
                currentSoftWrap = softWrap;
                currentStyle = style;
                dirtyStyle = (defaults & 0x20000) != 0 ? dirtyStyle & 0xfe3fffff : dirtyStyle;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Combinable.EMPTY;
                }
                if (colorDefault != 0) {
                    color = ColorDefaults.DEFAULT_COLOR;
                }
                fontSize = TextUnits.DEFAULT_SIZE;
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                // A defaulted style is read from LOCAL_STYLE. Its dirty slot, bits 22 to 24
                // (4194304 and 8388608), is then cleared with 0xfe3fffff.
                if ((defaults & 0x20000) != 0) {
                    currentStyle = (TextStyleSpec) state.consume(LOCAL_STYLE);
                    dirtyStyle &= 0xfe3fffff;
                } else {
                    currentStyle = style;
                }
                letterSpacing = fontSize;
                minLines = 1;
                lineHeight = letterSpacing;
            }
            state.endDefaults();
            state.startReplaceGroup(-565217490);
            long resolvedColor;
            // A color of 16L falls back to the style's color. If that is also 16L, the
            // CONTENT_COLOR local's value is used instead. Any other color is used as given.
            if (color != 16L) {
                resolvedColor = color;
            } else {
                // This inner group opens only on the fallback path and is closed before the outer
                // one, so group start and end calls stay paired.
                state.startReplaceGroup(-565216717);
                resolvedColor = currentStyle.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((ColorDefaults) state.consume(ColorLocals.CONTENT_COLOR)).value;
                }
                state.end(false);
            }
            state.end(false);
            // Builds the final style from currentStyle with the resolved color, font size, letter
            // spacing and line height.
            TextStyleSpec merged = TextStyleSpec.copyWith(currentStyle, resolvedColor, fontSize, null, null, letterSpacing, 0, lineHeight, 16609104);
            // Shifting dirtyStyle by 6 realigns its slots before they are masked into basicText's
            // flags, together with the text and modifier bits from dirtyAll & 0x7e.
            int shifted = dirtyStyle << 6;
            SetBuilders.basicText(text, currentModifier, merged, null, overflow, currentSoftWrap, maxLines, minLines, state,
                    dirtyAll & 0x7e | 0xc00 | shifted & 0xe000 | 0x30000 | shifted & 0x380000 | 0x30c00000, 256);
        } else {
            state.skipToGroupEnd();
            currentSoftWrap = softWrap;
            currentStyle = style;
        }
        RecomposeScopeImpl scope = state.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved modifier, soft-wrap and style along with the
            // original flags and defaults, so a restart repeats this call with them.
            scope.block = new TextContent(text, currentModifier, color, fontSize, letterSpacing, lineHeight, overflow,
                    currentSoftWrap, maxLines, minLines, currentStyle, changed, changed1, defaults);
        }
    }
}
