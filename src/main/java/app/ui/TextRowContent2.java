package app.ui;

public final class TextRowContent2 implements Function2 {
    public final Modifier2 modifier;
    public final AlignmentSpec alignment;
    public final long size;
    public final float weight;
    public final CoroutineScopeLike shape;
    public final BorderSpec border;
    public final boolean clip;
    public final MutableState2 contentColor;
    public final ComposableBlock content;

    public TextRowContent2(Modifier2 modifier2, AlignmentSpec alignmentSpec, long j, float f, CoroutineScopeLike shapeValue, BorderSpec borderSpec, boolean z, MutableState2 contentState, ComposableBlock composableBlock) {
        this.modifier = modifier2;
        this.alignment = alignmentSpec;
        this.size = j;
        this.weight = f;
        this.shape = shapeValue;
        this.border = borderSpec;
        this.clip = z;
        this.contentColor = contentState;
        this.content = composableBlock;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean changed = (intValue & 3) != 2;
        int forced = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.V(forced, changed)) {
            Modifier2 styled = TableSets.G(this.modifier, this.alignment, this.size, this.weight);
            Function0 function0 = (Function0) this.contentColor.getValue();
            Modifier2 decorated = CapacityCalculator.f(styled, this.shape, this.border, this.clip, null, function0, 24);
            LayoutMeasurePolicy measurePolicy = BoxLayout.d(Alignment2.a.getTopStart(), true);
            int hashCode = Long.hashCode(composerImpl.V);
            CompositionContext compositionContext = composerImpl.l();
            Modifier2 resolved = ModifierResolver.S(composer, decorated);
            LayoutNodeCompanion nodeCompanion = LayoutNodeDefaults.d;
            Function0 ctor = nodeCompanion.getConstructor();
            composerImpl.h0();
            if (composerImpl.U) {
                composerImpl.k(ctor);
            } else {
                composerImpl.r0();
            }
            ComposeNodeKt.t(nodeCompanion, composer, measurePolicy, composer, compositionContext);
            ComposerSetters.F(resolved, composer, ComposeNodeKt.n(nodeCompanion, composer, hashCode, composer));
            this.content.f(composer, 0);
            composerImpl.q(true);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
