package app.ui;

/** The scope of a box's content: align places one child by its own alignment instead of the box's. */
public final class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }

    public Combinable align(Combinable modifier, Alignment2 alignment) {
        return modifier.then(new AlignElement(alignment));
    }

    static final class AlignElement extends ModifierNodeElement {
        final Alignment2 alignment;

        AlignElement(Alignment2 alignment) {
            this.alignment = alignment;
        }

        @Override
        public ModifierNode create() {
            return new AlignNode(alignment);
        }

        @Override
        public void update(ModifierNode node) {
            ((AlignNode) node).alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AlignElement && ((AlignElement) other).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }

    /** Hands the child's alignment to the box as its parent data (BoxPlacement reads it). */
    static final class AlignNode extends ModifierNode implements ParentDataApplier {
        Alignment2 alignment;

        AlignNode(Alignment2 alignment) {
            this.alignment = alignment;
        }

        @Override
        public Object applyTo(Object parentData) {
            return alignment;
        }
    }
}
