/*
 * Answers an intrinsic-size query by running the policy's ordinary measure once, with each child
 * wrapped so that measuring it returns a size taken from its intrinsic size instead of laying it
 * out; the policy's resulting width or height is the answer. Only the queried dimension is left
 * unbounded.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/** Intrinsic sizes of a measure policy found by measuring with children that report their own intrinsic sizes. */
public final class IntrinsicSizes {
    private IntrinsicSizes() {
    }

    /** kind: 0 min width, 1 max width, 2 min height, 3 max height; across is the other dimension's size. */
    public static int measure(MeasurePolicy policy, MeasureScope scope, List measurables, int kind, int across) {
        boolean width = kind < 2;
        ArrayList<Measurable> children = new ArrayList<>(measurables.size());
        for (Object m : measurables) {
            children.add(new Child((Measurable) m, kind));
        }
        int bound = across == Advance.INFINITY ? Advance.INFINITY : across;
        // For a min-width query at height 100 the constraints are width 0 to infinity and height 0
        // to 100.
        long constraints = width ? Advance.create(0, Advance.INFINITY, 0, bound) : Advance.create(0, bound, 0, Advance.INFINITY);
        MeasureResult result = policy.measure(scope, children, constraints);
        return width ? result.getWidth() : result.getHeight();
    }

    static final class Child implements Measurable {
        final Measurable measurable;
        final int kind;

        Child(Measurable measurable, int kind) {
            this.measurable = measurable;
            this.kind = kind;
        }

        @Override
        public Measurable2 measure(long constraints) {
            int w;
            int h;
            // For kind 0 with a max height of 100, width is minIntrinsicWidth(100) and height is
            // 100; an unbounded height gives 0 instead.
            if (kind < 2) {
                w = kind == 0 ? measurable.minIntrinsicWidth(Advance.maxHeight(constraints)) : measurable.maxIntrinsicWidth(Advance.maxHeight(constraints));
                h = Advance.hasBoundedMaxHeight(constraints) ? Advance.maxHeight(constraints) : 0;
            } else {
                h = kind == 2 ? measurable.minIntrinsicHeight(Advance.maxWidth(constraints)) : measurable.maxIntrinsicHeight(Advance.maxWidth(constraints));
                w = Advance.hasBoundedMaxWidth(constraints) ? Advance.maxWidth(constraints) : 0;
            }
            // Placing it does nothing, since only its size is used, but parent data is passed
            // through so a policy that reads it sees the real child's.
            Measurable2 placeable = new Measurable2() {
                @Override
                public void placeAt(long position, float zIndex, Function1 layerBlock) {
                }

                @Override
                public Object getParentData() {
                    return measurable.getParentData();
                }
            };
            // Width goes in the high 32 bits, height in the low 32.
            placeable.setMeasuredSize((long) w << 32 | (h & 0xFFFFFFFFL));
            return placeable;
        }

        @Override
        public Object getParentData() {
            return measurable.getParentData();
        }

        /**
         * Intrinsic queries pass straight through so a policy that asks them of its children gets
         * the real answers.
         */
        @Override
        public int minIntrinsicWidth(int height) {
            return measurable.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return measurable.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return measurable.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return measurable.maxIntrinsicHeight(width);
        }
    }
}
