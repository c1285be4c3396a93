package app.ui;

public final class DoubleMapper implements DoubleTransform {
    public final int kind;
    public final MappingSpec spec;

    public DoubleMapper(MappingSpec spec, int i) {
        this.kind = i;
        this.spec = spec;
    }

    @Override
    public final double transform(double p0) {
        switch (this.kind) {
            case 0: {
                MappingSpec mapping = this.spec;
                return NodeSetter.clamp(mapping.inverse.transform(p0), mapping.min, mapping.max);
            }
            default: {
                MappingSpec mapping = this.spec;
                return mapping.forward.transform(NodeSetter.clamp(p0, mapping.min, mapping.max));
            }
        }
    }
}
