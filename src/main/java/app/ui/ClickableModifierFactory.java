/*
 * Builds a clickable modifier inside composition. invoke remembers an InteractionSource, wraps it
 * in a ripple indication from indicationSource, and chains a NodeElement that carries enabled,
 * selected, the semantics role and the onClick callback. The third argument is read as a number
 * and ignored.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ClickableModifierFactory implements Function3 {
    public final IndicationSpec indicationSource;
    public final Function1 onClick;
    public final LayoutConfig2 semantics;
    public final boolean enabled;
    public final boolean selected;

    public ClickableModifierFactory(IndicationSpec indicationSource, boolean enabled, boolean selected, LayoutConfig2 semantics, Function1 onClick) {
        this.indicationSource = indicationSource;
        this.enabled = enabled;
        this.selected = selected;
        this.semantics = semantics;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Combinable modifier = (Combinable) obj;
        TaskProvider composer = (TaskProvider) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed-key replace group brackets the remembered slot, and end(false) closes it
        // before returning.
        composerImpl.startReplaceGroup(-1525724089);
        Object remembered = composerImpl.rememberedValue();
        // A remembered source is reused across recompositions; only an empty slot leads to
        // createRemembered.
        InteractionSource interactionSource = (InteractionSource) (remembered == TaskProvider.Companion.getEmpty() ? InteractionSource.createRemembered(composerImpl) : remembered);
        Combinable modifierA = RippleEffect.ripple(Combinable.EMPTY, interactionSource, this.indicationSource);
        LayoutConfig2 role = this.semantics;
        Function1 l = this.onClick;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        // The result starts from Combinable.EMPTY, so it is the ripple followed by the click node.
        Combinable result = modifierA.then(new NodeElement(enabled, interactionSource, null, selected, role, l));
        composerImpl.end(false);
        return result;
    }
}
