/*
 * Implements a vertically scrolling lazy column. lazyColumn keeps one remembered LazyColumnState
 * across compositions, collects items by running the content block into a LazyListScope, stacks
 * clip, padding and an optional drag modifier, and hands sizing to a subcompose layout. measure
 * reads and rewrites that state on every pass: it uses up the pending drag, composes only items
 * that reach into the viewport, and stores the new first index and offset. DragNode adds drags to
 * the same state's pending and asks for a new measure, so drags and layout meet only through
 * LazyColumnState.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lazy column: composes and measures only the items that show in its height, from the first visible item and
 * the offset into it, clips them to its bounds and scrolls them by vertical drags. reverseLayout puts item 0 at the bottom.
 */
public final class ListLayouts {
    private ListLayouts() {
    }

    /** The scroll position of a lazy column: first visible item, pixels scrolled into it, and drags not yet laid out. */
    static final class LazyColumnState {
        /**
         * Index of the item at the top of the viewport; measure pulls it back inside the item
         * count.
         */
        int firstIndex;
        /**
         * Pixels of the first item scrolled out above the top; measure leaves it non-negative.
         */
        int firstOffset;
        /**
         * Drag pixels gathered by DragNode since the last measure, positive when the finger moves
         * up; measure resets it to zero.
         */
        float pending;
        /**
         * Set by measure when its fill loop reaches past the last index.
         */
        boolean atEnd;
    }

    public static void lazyColumn(Combinable modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
                                  Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                                  Function1 content, TaskProvider composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        // The replace group ties the remembered value to this call site, so the same
        // LazyColumnState survives recompositions.
        c.startReplaceGroup(-1527093112);
        Object remembered = c.rememberedValue();
        // The empty sentinel marks the first composition here, so a fresh state starts at item 0
        // with offset 0.
        if (remembered == TaskProvider.Companion.getEmpty()) {
            remembered = new LazyColumnState();
            c.updateRememberedValue(remembered);
        }
        LazyColumnState scroll = (LazyColumnState) remembered;
        // Items are gathered again on each composition, so measure always sees the current
        // content's intervals.
        LazyListScope items = new LazyListScope();
        content.invoke(items);
        // Bit 128 of defaults turns scrolling on whatever userScrollEnabled says.
        boolean scrollEnabled = (defaults & 128) != 0 || userScrollEnabled;
        // Only a SpacedArrangement gives spacing; any other arrangement leaves items with no gap.
        float spacingDp = verticalArrangement instanceof SpacedArrangement ? ((SpacedArrangement) verticalArrangement).spacing : 0f;
        Combinable clipped = BackgroundModifiers.clipWith(modifier, OutlineShapeFactory.RECTANGLE);   // items past its height don't show
        Combinable padded = contentPadding instanceof Padding ? ((Padding) contentPadding).applyTo(clipped) : clipped;
        Combinable scrolling = scrollEnabled ? padded.then(new DragElement(scroll, reverseLayout)) : padded;
        // The measure lambda captures this composition's items and the remembered state, so each
        // layout pass reads the latest drag.
        SubcomposeLayouts.subcomposeLayout(scrolling, (scope, constraints) -> measure((SubcomposeMeasureScope) scope, ((Advance) constraints).value, items, scroll, spacingDp, reverseLayout), composer, 0);
        c.end(false);
    }

    private static MeasureResult measure(SubcomposeMeasureScope scope, long constraints, LazyListScope items, LazyColumnState scroll, float spacingDp, boolean reverse) {
        int spacing = scope.roundToPx(spacingDp);
        // With unbounded height the viewport is infinite, so the fill loop runs to the last item
        // and the end loop below is skipped.
        int viewport = Advance.hasBoundedMaxHeight(constraints) ? Advance.maxHeight(constraints) : Advance.INFINITY;
        // Children get a fixed width when min equals max, otherwise 0 up to max, and unbounded
        // height, so each item measures at its own height.
        long childConstraints = Advance.create(Advance.minWidth(constraints) == Advance.maxWidth(constraints) ? Advance.minWidth(constraints) : 0, Advance.maxWidth(constraints), 0, Advance.INFINITY);
        int count = items.count;
        // When items were removed the first index can lie past the end; it moves to the last item,
        // or 0 for an empty list, with no offset.
        if (scroll.firstIndex >= count) {
            scroll.firstIndex = Math.max(0, count - 1);
            scroll.firstOffset = 0;
        }
        // Pending drag becomes a pixel offset, its sign flipped in reverse layout. Example:
        // firstOffset 20 and pending 35.6 give offset 56.
        int offset = scroll.firstOffset + Math.round(reverse ? -scroll.pending : scroll.pending);
        // Clearing pending at once makes each drag delta count in exactly one pass.
        scroll.pending = 0f;
        int first = scroll.firstIndex;
        HashMap<Integer, Measurable2> measured = new HashMap<>();   // each item is composed and measured once a pass
        // scrolled back past the first visible item: bring in the ones before it
        while (offset < 0 && first > 0) {
            first--;
            // Each earlier item adds its height plus spacing. Example: offset -30, spacing 8 and a
            // 100 px item before give first one lower and offset 78.
            offset += measured.computeIfAbsent(first, i -> measureItem(scope, items, i, childConstraints)).height + spacing;
        }
        // At item 0 nothing lies before, so the list stops at its top instead of showing space
        // above it.
        offset = Math.max(offset, 0);
        ArrayList<Measurable2> visible = new ArrayList<>();
        int index = first;
        // used counts pixels filled from the viewport top; starting at minus offset hides the
        // scrolled-out part of the first item.
        int used = -offset;
        while (index < count && used < viewport) {
            Measurable2 placeable = measured.computeIfAbsent(index, i -> measureItem(scope, items, i, childConstraints));
            // The last item is never skipped, so a non-empty list keeps at least one visible.
            // Example: offset 150, a 100 px item 0 and spacing 8 give used -42, offset 42 and
            // first 1.
            if (used + placeable.height + spacing <= 0 && index < count - 1) {
                // scrolled past this item: it no longer shows
                used += placeable.height + spacing;
                offset -= placeable.height + spacing;
                first++;
                index++;
                continue;
            }
            visible.add(placeable);
            used += placeable.height + spacing;
            index++;
        }
        // The gap after the last visible item is not content, so it comes back off used.
        used -= visible.isEmpty() ? 0 : spacing;
        // the end came into view with room left: scroll back so the last item sits at the bottom
        while (viewport != Advance.INFINITY && used < viewport && (offset > 0 || first > 0)) {
            if (offset > 0) {
                // Leftover offset is given back first, at most the empty space. Example: viewport
                // 500, used 400 and offset 60 give offset 0 and used 460.
                int shift = Math.min(offset, viewport - used);
                offset -= shift;
                used += shift;
            } else {
                // With no offset left, the previous item goes in front and its height plus spacing
                // becomes offset, which the next round shrinks by the space still empty.
                first--;
                Measurable2 placeable = measured.computeIfAbsent(first, i -> measureItem(scope, items, i, childConstraints));
                visible.add(0, placeable);
                offset = placeable.height + spacing;
            }
        }
        scroll.firstIndex = first;
        scroll.firstOffset = offset;
        scroll.atEnd = index >= count;
        int width = Advance.minWidth(constraints);
        for (Measurable2 placeable : visible) {
            width = Math.max(width, placeable.width);
        }
        // Width follows the widest visible item within the constraints; height is the filled
        // pixels capped at the viewport, so a short list wraps its content.
        int layoutWidth = Advance.constrainWidth(constraints, width);
        int layoutHeight = Advance.constrainHeight(constraints, Math.max(Math.min(used, viewport), 0));
        // Placing starts at minus offset, putting the partly scrolled first item above the top
        // edge where the clip hides it.
        int startY = -offset;
        return scope.layout(layoutWidth, layoutHeight, null, placementScope -> {
            int y = startY;
            for (Measurable2 placeable : visible) {
                // Reverse layout mirrors each top within the layout height, so item 0 ends at the
                // bottom.
                int top = reverse ? layoutHeight - y - placeable.height : y;
                LayoutPlaceable.placeRelative((LayoutPlaceable) placementScope, placeable, 0, top);
                y += placeable.height + spacing;
            }
            return UnitValue.INSTANCE;
        });
    }

    /** Composes item index (once a pass, its item scope a PairHolder) in its own slot, keyed by the item's key, and measures it. */
    private static Measurable2 measureItem(SubcomposeMeasureScope scope, LazyListScope items, int index, long constraints) {
        LazyListScope.Interval interval = items.intervalOf(index);
        // The global index becomes an index inside its interval, which is what the interval's
        // content block receives.
        int local = index - interval.start;
        // Each item is subcomposed under the key keyOf gives, so its slot follows that key.
        List measurables = scope.subcompose(items.keyOf(index), (composer, changed) -> interval.content.invoke(new PairHolder(), local, composer, 0));
        Measurable2 result = null;
        ArrayList<Measurable2> all = new ArrayList<>();
        for (Object measurable : measurables) {
            Measurable2 placeable = ((Measurable) measurable).measure(constraints);
            all.add(placeable);
            // The tallest emitted child sets the item's height; on a tie the earlier one stays.
            if (result == null || placeable.height > result.height) {
                result = placeable;
            }
        }
        // Several children are wrapped so they place together, one child is used as is, and none
        // gives an EmptyItem that places nothing.
        return all.size() > 1 ? new ItemGroup(all, result) : result != null ? result : new EmptyItem();
    }

    /** The children of an item that emitted more than one: placed together at the item's place, as tall as the tallest. */
    static final class ItemGroup extends Measurable2 {
        final List<Measurable2> children;

        ItemGroup(List<Measurable2> children, Measurable2 tallest) {
            this.children = children;
            for (Measurable2 child : children) {
                width = Math.max(width, child.width);
            }
            height = tallest.height;
        }

        @Override
        public void placeAt(long position, float zIndex, Function1 layerBlock) {
            for (Measurable2 child : children) {
                // Each child keeps its own apparentOffset from the group's position.
                child.placeAt(PlacementOffset.add(position, child.apparentOffset), zIndex, layerBlock);
            }
        }
    }

    /** The size of an item that emitted nothing. */
    static final class EmptyItem extends Measurable2 {
        @Override
        public void placeAt(long position, float zIndex, Function1 layerBlock) {
        }
    }

    /** The element of a lazy column's vertical drags. */
    static final class DragElement extends ModifierNodeElement {
        final LazyColumnState state;
        final boolean reverse;

        DragElement(LazyColumnState state, boolean reverse) {
            this.state = state;
            this.reverse = reverse;
        }

        @Override
        public ModifierNode create() {
            return new DragNode(state, reverse);
        }

        @Override
        public void update(ModifierNode node) {
            ((DragNode) node).state = state;
            ((DragNode) node).reverse = reverse;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is state identity plus direction, and hashCode uses the same two, so one
            // remembered state with one direction gives equal elements across recompositions.
            return other instanceof DragElement && ((DragElement) other).state == state && ((DragElement) other).reverse == reverse;
        }

        @Override
        public int hashCode() {
            return state.hashCode() * 31 + Boolean.hashCode(reverse);
        }
    }

    /** Turns vertical drags past the touch slop into scrolling of the list, which is then measured again. */
    static final class DragNode extends ModifierNode implements PointerInputNode {
        LazyColumnState state;
        boolean reverse;
        /**
         * True once this gesture has moved past the slop; only then are moves consumed.
         */
        private boolean dragging;
        /**
         * Y of the down event, from which the slop is measured.
         */
        private float down;
        /**
         * Y last turned into scroll; each delta is taken from it.
         */
        private float last;

        DragNode(LazyColumnState state, boolean reverse) {
            this.state = state;
            this.reverse = reverse;
        }

        @Override
        public boolean onPointerEvent(int action, float x, float y, long size, long eventTime) {
            // A down starts a new gesture and returns false, leaving it unconsumed.
            if (action == MotionEvent.ACTION_DOWN) {
                dragging = false;
                down = y;
                last = y;
                return false;
            }
            // Slop is 8 dp in pixels when a density is attached, otherwise 8 raw pixels.
            float slop = layoutNode != null && layoutNode.density != null ? layoutNode.density.toPx(8f) : 8f;
            if (action == MotionEvent.ACTION_MOVE) {
                if (!dragging && Math.abs(y - down) > slop) {
                    dragging = true;
                }
                if (dragging) {
                    // The first consumed move counts from the down point, so the slop distance is
                    // scrolled too.
                    state.pending += last - y;
                    last = y;
                    // Asking for a measure lays out the pending delta in the next pass.
                    if (layoutNode != null && layoutNode.owner != null) {
                        layoutNode.owner.onRequestMeasure(layoutNode);
                    }
                    return true;
                }
                return false;
            }
            // Any other action ends the gesture and reports it consumed only if a drag happened,
            // so a tap returns false.
            boolean used = dragging;
            dragging = false;
            return used;
        }

        @Override
        public void onCancelPointerInput() {
            dragging = false;
        }
    }
}
