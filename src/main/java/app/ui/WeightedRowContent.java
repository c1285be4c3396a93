package app.ui;

public final class WeightedRowContent implements ComposableLambda3 {
    public final int variant;
    public final ColorSchemeHolder horizontalArrangement;
    public final VerticalAlignmentHolder verticalAlignment;
    public final WeightSpec measurePolicy;
    public final ComposableBlock content;
    public final float spacing;

    public WeightedRowContent(ColorSchemeHolder horizontalArrangement, VerticalAlignmentHolder verticalAlignment, WeightSpec measurePolicy, ComposableBlock content, float spacing, int variant) {
        this.variant = variant;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.measurePolicy = measurePolicy;
        this.content = content;
        this.spacing = spacing;
    }

    private final Object composeContent(Object obj, Object obj2, Object obj3) {
        RowScope2 RowScope = (RowScope2) obj;
        TaskProvider composer = (TaskProvider) obj2;
        int intValue = ((Integer) obj3).intValue();
        Preconditions.check(RowScope, StringCipher.decode(new byte[]{}, new byte[]{}));
        StringCipher.decode(new byte[]{}, new byte[]{});
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips the group unless the composer asks for it to be composed
        if (!composerImpl.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        StringCipher.decode(new byte[]{}, new byte[]{});
        ModifierCompanion modifierCompanion = Combinable.EMPTY;
        AlignmentKt arrangement = Arrangements.INSTANCE_REF;
        AlignmentVertical alignment = Alignment2.INSTANCE_REF;
        MeasurePolicyCall rowPolicy = ColumnMeasurePolicy.of(arrangement, alignment.getTop(), composer, 0);
        StringCipher.decode(new byte[]{}, new byte[]{});
        int hashCode = Long.hashCode(composerImpl.compositeKey);
        CompositeEffect currentCompositeEffect = composerImpl.currentCompositeEffect();
        Combinable resolveModifier = ModifierResolver.resolveModifier(composer, modifierCompanion);
        NodeFactory nodeFactory = Defaults4.instance;
        ComposableFunction constructor = nodeFactory.getConstructor();
        StringCipher.decode(new byte[]{}, new byte[]{});
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        MeasurePolicyApplier.applyMeasurePolicy(nodeFactory, composer, rowPolicy, composer, currentCompositeEffect);
        NodeSetter.setModifier(resolveModifier, composer, MeasurePolicyApplier.keyUpdater(nodeFactory, composer, hashCode, composer));
        StringCipher.decode(new byte[]{}, new byte[]{});
        StringCipher.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy.rowMeasurePolicy(this.horizontalArrangement, this.verticalAlignment, null, composer, 6);
        if (!(1.0f > 0.0f)) {
            PreconditionChecks.require("invalid weight; must be greater than zero");
        }
        ModifierElement modifierElement = new ModifierElement(1.0f, true);
        Combinable then = ModifierChain.combine(modifierElement, this.measurePolicy);
        StringCipher.decode(new byte[]{}, new byte[]{});
        BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(alignment.getTopStart(), false);
        StringCipher.decode(new byte[]{}, new byte[]{});
        int hashCode2 = Long.hashCode(composerImpl.compositeKey);
        CompositeEffect currentCompositeEffect2 = composerImpl.currentCompositeEffect();
        Combinable resolveModifier2 = ModifierResolver.resolveModifier(composer, then);
        ComposableFunction constructor2 = nodeFactory.getConstructor();
        StringCipher.decode(new byte[]{}, new byte[]{});
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor2);
        } else {
            composerImpl.useNode();
        }
        MeasurePolicyApplier.applyBoxMeasurePolicy(nodeFactory, composer, boxMeasurePolicy, composer, currentCompositeEffect2);
        NodeSetter.setModifier(resolveModifier2, composer, MeasurePolicyApplier.keyUpdater(nodeFactory, composer, hashCode2, composer));
        StringCipher.decode(new byte[]{}, new byte[]{});
        StringCipher.decode(new byte[]{}, new byte[]{});
        this.content.invoke(new WeightedRowSpacing(this.spacing), composer, 48);
        composerImpl.endNode(true);
        composerImpl.endNode(true);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return composeContent(obj, obj2, obj3);
            default: {
                RowScope2 RowScope = (RowScope2) obj;
                TaskProvider composer = (TaskProvider) obj2;
                int intValue = ((Integer) obj3).intValue();
                Preconditions.check(RowScope, StringCipher.decode(new byte[]{}, new byte[]{}));
                StringCipher.decode(new byte[]{}, new byte[]{});
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skips the group unless the composer asks for it to be composed
                if (!composerImpl.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
                    composerImpl.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                StringCipher.decode(new byte[]{}, new byte[]{});
                ModifierCompanion modifierCompanion = Combinable.EMPTY;
                AlignmentKt arrangement = Arrangements.INSTANCE_REF;
                AlignmentVertical alignment = Alignment2.INSTANCE_REF;
                MeasurePolicyCall rowPolicy = ColumnMeasurePolicy.of(arrangement, alignment.getTop(), composer, 0);
                StringCipher.decode(new byte[]{}, new byte[]{});
                int hashCode = Long.hashCode(composerImpl.compositeKey);
                CompositeEffect currentCompositeEffect = composerImpl.currentCompositeEffect();
                Combinable resolveModifier = ModifierResolver.resolveModifier(composer, modifierCompanion);
                NodeFactory nodeFactory = Defaults4.instance;
                ComposableFunction constructor = nodeFactory.getConstructor();
                StringCipher.decode(new byte[]{}, new byte[]{});
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                MeasurePolicyApplier.applyMeasurePolicy(nodeFactory, composer, rowPolicy, composer, currentCompositeEffect);
                NodeSetter.setModifier(resolveModifier, composer, MeasurePolicyApplier.keyUpdater(nodeFactory, composer, hashCode, composer));
                StringCipher.decode(new byte[]{}, new byte[]{});
                StringCipher.decode(new byte[]{}, new byte[]{});
                RowMeasurePolicy.rowMeasurePolicy(this.horizontalArrangement, this.verticalAlignment, null, composer, 6);
                if (!(1.0f > 0.0f)) {
                    PreconditionChecks.require("invalid weight; must be greater than zero");
                }
                ModifierElement modifierElement = new ModifierElement(1.0f, true);
                Combinable then = ModifierChain.combine(modifierElement, this.measurePolicy);
                StringCipher.decode(new byte[]{}, new byte[]{});
                BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(alignment.getTopStart(), false);
                StringCipher.decode(new byte[]{}, new byte[]{});
                int hashCode2 = Long.hashCode(composerImpl.compositeKey);
                CompositeEffect currentCompositeEffect2 = composerImpl.currentCompositeEffect();
                Combinable resolveModifier2 = ModifierResolver.resolveModifier(composer, then);
                ComposableFunction constructor2 = nodeFactory.getConstructor();
                StringCipher.decode(new byte[]{}, new byte[]{});
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor2);
                } else {
                    composerImpl.useNode();
                }
                MeasurePolicyApplier.applyBoxMeasurePolicy(nodeFactory, composer, boxMeasurePolicy, composer, currentCompositeEffect2);
                NodeSetter.setModifier(resolveModifier2, composer, MeasurePolicyApplier.keyUpdater(nodeFactory, composer, hashCode2, composer));
                StringCipher.decode(new byte[]{}, new byte[]{});
                StringCipher.decode(new byte[]{}, new byte[]{});
                this.content.invoke(new WeightedRowSpacing(this.spacing), composer, 48);
                composerImpl.endNode(true);
                composerImpl.endNode(true);
                return UnitValue.INSTANCE;
            }
        }
    }
}
