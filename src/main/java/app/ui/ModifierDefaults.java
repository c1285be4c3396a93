/*
 * Supplies one shared default StyleConfig built at class load, plus a memoize helper. The helper
 * remembers an InitialStateFactory in the composer and passes it, with no keys and
 * ComposeModifier.SAVER, to TableSets.memoize.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ModifierDefaults {
    public static final StyleConfig DEFAULT_STYLE;

    static {
        SpacingSpec spacing = new SpacingSpec(0);
        BaseValue base = BaseValues.create();
        // The scope is created once during static initialization and shared by every user of
        // DEFAULT_STYLE.
        ScopeHandle scope = CommonHelpers.createCoroutineScope(NoContext.INSTANCE);
        DEFAULT_STYLE = new StyleConfig(
                null,
                0,
                false,
                0.0f,
				spacing,
                0.0f,
                false,
                scope,
                base,
                0,
                new LambdaSelector(0),
                new LambdaSelector(1),
                kotlin.collections.EmptyList.INSTANCE,
                0,
                0,
                0,
                Axis.Vertical,
                0,
                0
        );
    }

    public static ComposeModifier memoize(TaskProvider intent) {
        Object[] keys = new Object[0];

        StateSaver saver = ComposeModifier.SAVER;

        boolean changed = ((ComposerImpl) intent).changed(0) | ((ComposerImpl) intent).changed(0);

        ComposerImpl composer = (ComposerImpl) intent;

        Object value = composer.rememberedValue();
        // A new factory replaces the remembered one when changed reports a change or the slot
        // still holds the composer's empty marker, so the first call always stores one.
        if (changed || value == TaskProvider.INSTANCE.getEmpty()) {
            value = new InitialStateFactory(5);
            composer.updateRememberedValue(value);
        }

        return (ComposeModifier) TableSets.memoize(
                keys,
                saver,
                (Function0) value,
                intent,
                0
        );
    }
}
