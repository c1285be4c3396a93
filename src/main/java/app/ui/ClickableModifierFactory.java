package app.ui;

public final class ClickableModifierFactory implements ComposableLambda3 {
    public final IndicationSpec indicationSource;
    public final Function1 onClick;
    public final ItemRole semantics;
    public final boolean enabled;
    public final boolean selected;

    public ClickableModifierFactory(IndicationSpec indicationSource, boolean enabled, boolean selected, ItemRole semantics, Function1 onClick) {
        this.indicationSource = indicationSource;
        this.enabled = enabled;
        this.selected = selected;
        this.semantics = semantics;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1525724089);
        Object remembered = composerImpl.Q();
        InteractionSource3 interactionSource = (InteractionSource3) (remembered == Composer.a.getEmpty() ? UiHelpers.rememberInteractionSource(composerImpl) : remembered);
        Modifier2 modifierA = Combinable.withIndication(Modifier2.EMPTY, interactionSource, this.indicationSource);
        ItemRole role = this.semantics;
        Function1 l = this.onClick;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        Modifier2 result = modifierA.then(new NodeElement(enabled, interactionSource, null, selected, role, l));
        composerImpl.q(false);
        return result;
    }
}
