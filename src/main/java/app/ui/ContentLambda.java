/*
 * Builds one of two Compose-style dialog bodies, or wraps another composable so that it runs only
 * when its group is not skipped. Each dialog body is a padded column holding a bold title, a text
 * field bound to a shared text state, and a row of two weighted buttons. The three-argument invoke
 * is the entry point: when content is set it forwards to the two-argument wrapper, otherwise index
 * picks the body, 0 for drawContent and any other value for the inline variant. Each body opens a
 * column node, then a nested row node, and closes them with two end calls. Callbacks for the text
 * field and the second button are cached in the composer's remembered slots so that recompositions
 * reuse them.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both arities so that one object can serve as content (composer, changed) and as
 * scoped content (scope, composer, changed); the fields set by the chosen constructor decide which
 * path runs.
 */
public final class ContentLambda implements Function2, Function3 {
    /**
     * Selects the body in the three-argument invoke: 0 picks drawContent and every other value
     * picks the inline variant; it is ignored in the wrapping form.
     */
    public final int index;
    /**
     * Holds the edited text; it is read for the field value and for the blank check, and handed to
     * the change and click handlers. Null in the wrapping form.
     */
    public final MutableState2 textState;
    /**
     * Passed unchanged to the first button of the row.
     */
    public final Function0 onSubmit;
    /**
     * Never called directly here; it is wrapped together with textState in a StateCallback that
     * becomes the second button's click handler.
     */
    public final Function1 onCancel;
    /** Set in the wrapping form: the composable content (composer, changed) that this lambda runs. */
    public final Function2 content;

    /**
     * Dialog form: content stays null, so the three-argument invoke dispatches on index instead of
     * forwarding.
     */
    public ContentLambda(MutableState2 textState, Function0 onSubmit, Function1 onCancel, int index) {
        this.index = index;
        this.textState = textState;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.content = null;
    }

    /** The wrapping form: runs content when its group is not skipped. */
    public ContentLambda(Function2 content, int index) {
        this.index = index;
        this.textState = null;
        this.onSubmit = null;
        this.onCancel = null;
        this.content = content;
    }

    /**
     * Same as the wrapping constructor, with the argument order swapped.
     */
    public ContentLambda(int index, Function2 content) {
        this(content, index);
    }

    /** The wrapping form as content (composer, changed). */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        int flags = (Integer) changed;
        // Bit 0 of flags is passed as the first argument, and the second argument is false only
        // when the low two bits equal 2: flags = 2 gives false, flags = 3 gives true. Needs the
        // wrapping form, since content is null in the dialog form; content receives 0 as its own
        // changed value.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            content.invoke(composer, 0);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for index 0: a title, a muted 12sp subtitle, and a text field of height 180 with 13sp
     * text and the default keyboard. Below them sits a row holding the submit button and a second
     * button that receives the text's blank check.
     */
    private final Object drawContent(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        TaskProvider provider = (TaskProvider) obj2;
        int changed = (Integer) obj3;
        // Throws when scope is null, before any composer work starts.
        Intrinsics.checkNotNull(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // Skip the group when nothing changed and skipping is allowed.
        boolean shouldChangeLayout = (changed & 0x11) != 16;
        // Worked example: changed = 16 gives 16 & 0x11 = 16, so shouldChangeLayout is false;
        // changed = 17 gives 17, which makes it true, and its bit 0 (here 1) is passed as
        // groupSequence.
        int groupSequence = changed & 1;
        ComposerImpl composer = (ComposerImpl) provider;
        if (composer.shouldExecute(groupSequence, shouldChangeLayout)) {
            // The empty modifier is the base for every chain built below, so each chain starts
            // fresh rather than inheriting the column padding.
            ModifierCompanion empty = Combinable.EMPTY;
            Combinable insets = BoxModifiers.padding(empty, 18, 16);
            float spacing = 12;
            SpacedArrangement columnArrangement = Arrangements.spacedBy(spacing);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            AlignmentCompanion alignments = Alignment2.Companion;
            // The trailing 6 is passed as the changed mask for this call; the column is built with
            // a 12-unit spacing and start alignment.
            ColumnPolicy columnLayout = ColumnLayout.columnMeasurePolicy(columnArrangement, alignments.getStart(), provider, 6);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            ComposerImpl activeComposer = (ComposerImpl) provider;
            // Folds the 64-bit compound key into an int by xoring its two halves; for 0x100000002
            // the result is 3. The value is written onto the node below.
            int columnKey = Long.hashCode(activeComposer.compoundKeyHash);
            CompositeEffect columnContext = composer.getCurrentCompositionLocalMap();
            Combinable columnModifier = ModifierResolver.materialize(provider, insets);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 columnConstructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // A node must be started before it is created or reused. When the composer is
            // inserting, a fresh node is built from the factory's constructor; otherwise the node
            // already at this position is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            // Applies the measure policy and the current composition-local map, then the key hash
            // and the resolved modifier; these steps run on both the insert and the reuse paths.
            ComposeNodeKt.initNode(nodeFactory, provider, columnLayout, provider, columnContext);
            ComposerSetters.set(columnModifier, provider, ComposeNodeKt.setCompositeKeyHash(nodeFactory, provider, columnKey, provider));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            String title = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            FontWeight.Companion textDefaults = FontWeight.Companion;
            // The integers at the end are the changed and default bitmasks for this Text call, so
            // changing which arguments are passed means changing these masks too.
            SetBuilders.Text(title, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, provider, 1572870, 0, 262078);
            String subtitle = AppUtils.xorToString(new byte[]{}, new byte[]{});
            CompositionLocal colorSchemeKey = AppColorsKt.LocalAppColors;
            // The muted colour is read through the LocalAppColors composition local, so it follows
            // whatever scheme the enclosing tree provides.
            SetBuilders.Text(subtitle, null, ((ColorScheme) activeComposer.consume(colorSchemeKey)).mutedText(), TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, provider,
                    24582, 0, 262122);
            MutableState2 state = textState;
            String value = (String) state.getValue();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The slot returns the empty sentinel on the first composition, and only then is the
            // change handler built and stored. Later passes reuse that same instance without
            // checking textState.
            Object valueChangeHandler = composer.rememberedValue();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            if (valueChangeHandler == composerCompanion.getEmpty()) {
                valueChangeHandler = new ActionHandler2(3, state);
                composer.updateRememberedValue(valueChangeHandler);
            }
            Function1 onValueChange = (Function1) valueChangeHandler;
            // Modifier chain for the field: full width, height 180, a background in the surface
            // colour at 0.55 alpha with a 14-unit rounded shape, then 12 units of padding.
            Combinable fieldModifier = BoxModifiers.padding(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 180), ColorDefaults.withAlpha(0.55F, ((ColorScheme) activeComposer.consume(colorSchemeKey)).surfaceColor()), RoundedCornerShape.of(14)), spacing);
            TextStyleSpec fieldStyle = new TextStyleSpec(((ColorScheme) activeComposer.consume(colorSchemeKey)).contentColor(), TextUnits.sp(13), null, 0L, 0, 0L, 16777212);
            SolidBrush keyboard = KeyboardDefaults.DEFAULT;
            float weight = 1.0F;
            TextFields.textField(value, onValueChange, fieldModifier, false, fieldStyle, null, null, false, 0, 0, null, null, null, keyboard, provider, 48, 196608, 32728);
            Combinable rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            SpacedArrangement rowArrangement = Arrangements.spacedBy(8);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            RowPolicy rowLayout = RowLayout.rowMeasurePolicy(rowArrangement, alignments.getTop(), provider, 6);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            int rowKey = Long.hashCode(activeComposer.compoundKeyHash);
            CompositeEffect rowContext = composer.getCurrentCompositionLocalMap();
            Combinable resolvedRowModifier = ModifierResolver.materialize(provider, rowModifier);
            Function0 rowConstructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.initNode(nodeFactory, provider, rowLayout, provider, rowContext);
            ComposerSetters.set(resolvedRowModifier, provider, ComposeNodeKt.setCompositeKeyHash(nodeFactory, provider, rowKey, provider));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The weight must be positive and is clamped to Float.MAX_VALUE; with 1.0F both checks
            // pass, so each button gets weight 1.0F.
            if (!(1.0F > 0.0)) {
                UtilsKt.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ModifierElement firstWeight = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Buttons.actionButton(3078, 4,
                    AppUtils.xorToString(new byte[]{}, new byte[]{}), provider,
                    onSubmit, firstWeight, false, true);
            // Read again from state rather than reusing value. A blank string, whether empty or
            // only whitespace, yields false for the second button.
            boolean hasText = !StringUtils.isBlank((String) state.getValue());
            if (!(1.0F > 0.0)) {
                UtilsKt.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ModifierElement secondWeight = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            String confirmLabel = AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Function1 handler = onCancel;
            // The click handler is rebuilt when onCancel differs from the last composition or the
            // slot is still empty, so a new callback from the caller is picked up. Its third
            // argument 0 differs from the 1 used by the inline variant.
            boolean handlerChanged = composer.changed(handler);
            Object clickHandler = composer.rememberedValue();
            if (handlerChanged || clickHandler == composerCompanion.getEmpty()) {
                clickHandler = new StateCallback(handler, state, 0);
                composer.updateRememberedValue(clickHandler);
            }
            Buttons.actionButton(3078, 0, confirmLabel, provider, (Function0) clickHandler, secondWeight, hasText, true);
            // The first end closes the row and the second closes the column, matching the two
            // startNode calls above.
            composer.end(true);
            composer.end(true);
        } else {
            // When the group is skipped, the composer jumps past everything this group emitted
            // last time, leaving those nodes as they were.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Three-argument entry point: the wrapping form drops the scope and forwards composer and
     * changed, while the dialog form requires a non-null scope and dispatches on index.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (content != null) {
            return invoke(obj2, obj3);
        }
        // Index 0 goes to drawContent; any other value, not only 1, runs the inline variant below.
        switch (this.index) {
            case 0:
                return drawContent(obj, obj2, obj3);
            default:
                {
                    ComposeScope scope = (ComposeScope) obj;
                    TaskProvider provider = (TaskProvider) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNull(scope,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // Skip the group when nothing changed and skipping is allowed.
                    boolean shouldChangeLayout = (changed & 0x11) != 16;
                    int groupSequence = changed & 1;
                    ComposerImpl composer = (ComposerImpl) provider;
                    // Inline variant: the same column, title and button row as drawContent, but
                    // with no subtitle and no fixed field height, and the field's corner radius
                    // reuses spacing (12).
                    if (composer.shouldExecute(groupSequence, shouldChangeLayout)) {
                        ModifierCompanion empty = Combinable.EMPTY;
                        Combinable insets = BoxModifiers.padding(empty, 18, 16);
                        float spacing = 12;
                        SpacedArrangement columnArrangement = Arrangements.spacedBy(spacing);
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        AlignmentCompanion alignments = Alignment2.Companion;
                        ColumnPolicy columnLayout = ColumnLayout.columnMeasurePolicy(columnArrangement, alignments.getStart(), provider, 6);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        ComposerImpl activeComposer = (ComposerImpl) provider;
                        int columnKey = Long.hashCode(activeComposer.compoundKeyHash);
                        CompositeEffect columnContext = composer.getCurrentCompositionLocalMap();
                        Combinable columnModifier = ModifierResolver.materialize(provider, insets);
                        LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
                        Function0 columnConstructor = nodeFactory.getConstructor();
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(columnConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKt.initNode(nodeFactory, provider, columnLayout, provider, columnContext);
                        ComposerSetters.set(columnModifier, provider, ComposeNodeKt.setCompositeKeyHash(nodeFactory, provider, columnKey, provider));
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        String title = AppUtils.xorToString(new byte[]{}, new byte[]{});
                        FontWeight.Companion textDefaults = FontWeight.Companion;
                        SetBuilders.Text(title, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, provider, 1572870, 0,
                                262078);
                        MutableState2 state = textState;
                        String value = (String) state.getValue();
                        Combinable fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
                        CompositionLocal colorSchemeKey = AppColorsKt.LocalAppColors;
                        Combinable fieldModifier = BoxModifiers.padding(BackgroundModifiers.background(fullWidth, ColorDefaults.withAlpha(0.55F, ((ColorScheme) activeComposer.consume(colorSchemeKey)).surfaceColor()), RoundedCornerShape.of(spacing)), spacing);
                        // Only the content colour is set here; the font size stays 0L, unlike the
                        // 13sp used in drawContent.
                        TextStyleSpec fieldStyle = new TextStyleSpec(((ColorScheme) activeComposer.consume(colorSchemeKey)).contentColor(), 0L, null, 0L, 0, 0L, 16777214);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        // Unlike drawContent, the change handler is also rebuilt when textState
                        // differs from the last composition, and it is built with 10 instead of 3.
                        boolean stateChanged = composer.changed(state);
                        Object valueChangeHandler = composer.rememberedValue();
                        ComposerCompanion composerCompanion = TaskProvider.Companion;
                        if (stateChanged || valueChangeHandler == composerCompanion.getEmpty()) {
                            valueChangeHandler = new ActionHandler2(10, state);
                            composer.updateRememberedValue(valueChangeHandler);
                        }
                        Function1 onValueChange = (Function1) valueChangeHandler;
                        float weight = 1.0F;
                        // The true argument in this position is false in drawContent. The trailing
                        // integers are the changed and default masks for this call.
                        TextFields.textField(value, onValueChange, fieldModifier, false, fieldStyle, null, null, true, 0, 0, null, null, null, null, provider, 100663296, 0,
                                65240);
                        Combinable rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                        SpacedArrangement rowArrangement = Arrangements.spacedBy(8);
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        RowPolicy rowLayout = RowLayout.rowMeasurePolicy(rowArrangement, alignments.getTop(), provider, 6);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        int rowKey = Long.hashCode(activeComposer.compoundKeyHash);
                        CompositeEffect rowContext = composer.getCurrentCompositionLocalMap();
                        Combinable resolvedRowModifier = ModifierResolver.materialize(provider, rowModifier);
                        Function0 rowConstructor = nodeFactory.getConstructor();
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKt.initNode(nodeFactory, provider, rowLayout, provider, rowContext);
                        ComposerSetters.set(resolvedRowModifier, provider, ComposeNodeKt.setCompositeKeyHash(nodeFactory, provider, rowKey, provider));
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        if (!(1.0F > 0.0)) {
                            UtilsKt.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        ModifierElement firstWeight = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // This button overload takes the label first, with masks 6 and 2040. The
                        // first button gets false in the position where the second button gets
                        // hasText.
                        Buttons.actionButton(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                                onSubmit, firstWeight, false, null, provider, 6, 2040);
                        if (!(1.0F > 0.0)) {
                            UtilsKt.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        ModifierElement secondWeight = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        boolean hasText = !StringUtils.isBlank((String) state.getValue());
                        String confirmLabel = AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        Function1 handler = onCancel;
                        // The non-short-circuit or makes sure changed is called for both inputs on
                        // every pass, whatever the first call returns.
                        boolean inputsChanged = composer.changed(handler) | composer.changed(state);
                        Object clickHandler = composer.rememberedValue();
                        if (inputsChanged || clickHandler == composerCompanion.getEmpty()) {
                            clickHandler = new StateCallback(handler, state, 1);
                            composer.updateRememberedValue(clickHandler);
                        }
                        Buttons.actionButton(confirmLabel, (Function0) clickHandler, secondWeight, hasText, null, provider, 6, 2032);
                        // Closes the row, then the column, matching the two startNode calls above.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
