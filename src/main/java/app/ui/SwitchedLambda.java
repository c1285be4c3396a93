/*
 * A single Function1 class whose tag picks one of thirty branches, each working on two captured
 * values and the call argument. The branches remove entries from collections, wire accessibility
 * listeners on resume, draw content with paths, arcs or layers, route drag deltas, and place
 * layouts. Others build lazy list items and grid measurements, or forward to Factory2 helpers.
 * Captured values are untyped, so each branch casts them back to what its creator stored, and a
 * mismatched pair fails with a ClassCastException when invoked. Most branches return
 * UnitValue.INSTANCE; the others return a continue flag, a filter result or a built object.
 */
package app.ui;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.Job;

import android.view.accessibility.AccessibilityManager;

import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SwitchedLambda implements Function1 {
   public final int tag;
   public final Object captured;
   public final Object extra;

   public SwitchedLambda(int tag, Object captured, Object extra) {
      this.tag = tag;
      this.captured = captured;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.tag) {
         case 0: {
            Collection scope = (Collection) this.captured;
            Job job = (Job) this.extra;
            // Drops the captured Job from the captured collection and ignores the argument; tag 13
            // does the same for any element.
            scope.remove(job);
            return UnitValue.INSTANCE;
         }
         case 1: {
            AccessibilityStateHolder holder = (AccessibilityStateHolder) this.captured;
            AccessibilityManager manager = (AccessibilityManager) this.extra;
            // Only ON_RESUME acts; any other event returns without touching the manager. The
            // current state is written before the listener is added, so the holder starts with the
            // manager's value.
            if ((LifecycleEvent) o == LifecycleEvent.ON_RESUME) {
               boolean enabled = manager.isEnabled();
               holder.enabledState.setValue(enabled);
               manager.addAccessibilityStateChangeListener(holder);
               TouchExplorationState touchHolder = holder.stateHolder;
               // Touch-exploration tracking is optional; with no stateHolder, only the
               // enabled-state listener is registered.
               if (touchHolder != null) {
                  boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                  touchHolder.isTouchExploring.setValue(touchExplorationEnabled);
                  manager.addTouchExplorationStateChangeListener(touchHolder);
               }
            }
            return UnitValue.INSTANCE;
         }
         case 2: {
            ViewRectNode node = (ViewRectNode) this.captured;
            SessionCallbacks callbacks = (SessionCallbacks) this.extra;
            UnitValue unit = UnitValue.INSTANCE;
            // The registration is disposed and cleared first, then the waiting continuation is
            // resumed with Unit and cleared, so a second call finds both null and does nothing.
            Disposable2 pending = node.registration;
            if (pending != null) {
               pending.dispose();
            }
            node.registration = null;
            Resumable continuation = callbacks.continuation;
            if (continuation != null) {
               continuation.resume(unit);
            }
            callbacks.continuation = null;
            return unit;
         }
         case 3: {
            LambdaWrapper wrapper = (LambdaWrapper) this.captured;
            GraphicsLayer layer = (GraphicsLayer) this.extra;
            DrawScope2 scope = (DrawScope2) o;
            // Draws the captured layer into the scope passed as argument.
            GraphicsLayer.drawLayer(scope, layer);
            return UnitValue.INSTANCE;
         }
         case 4: {
            PlatformPath outline = (PlatformPath) this.captured;
            ColorFilter2 brush = (ColorFilter2) this.extra;
            CanvasDrawScope scope = (CanvasDrawScope) o;
            // Content is drawn first, so the captured path filled with the brush lies on top of
            // it.
            scope.drawContent();
            DrawScope2.drawImageDefaults(scope, outline, brush, 0.0F, null, 60);
            return UnitValue.INSTANCE;
         }
         case 5: {
            GenericOutline shape = (GenericOutline) this.captured;
            ColorFilter2 brush = (ColorFilter2) this.extra;
            CanvasDrawScope scope = (CanvasDrawScope) o;
            scope.drawContent();
            // Same as tag 4, but the path comes from the captured outline shape.
            DrawScope2.drawImageDefaults(scope, shape.path, brush, 0.0F, null, 60);
            return UnitValue.INSTANCE;
         }
         case 6: {
            PointerHandlerHost canvas = (PointerHandlerHost) this.captured;
            Object message = (Object) this.extra;
            ((NodeVector) canvas.target).remove(message);
            return UnitValue.INSTANCE;
         }
         case 7: {
            Object filter = (Object) this.captured;
            BooleanRef found = (BooleanRef) this.extra;
            boolean matched = ((Visitor) o).acceptFilter(filter);
            // found is shared across visits, so once any visitor matches it stays true, e.g. with
            // a match on the second visitor, that call and every later one return false.
            boolean result = found.element || matched;
            found.element = result;
            // keep visiting only while nothing was found
            return !result;
         }
         case 8: {
            Key key = (Key) this.captured;
            BooleanRef found = (BooleanRef) this.extra;
            // Same as tag 7, but each visitor is asked to accept a key instead of a filter.
            boolean matched = ((Visitor) o).acceptKey(key);
            boolean result = found.element || matched;
            found.element = result;
            return !result;
         }
         case 9: {
            ScrollIndicatorState state = (ScrollIndicatorState) this.captured;
            ColorFilter2 brush = (ColorFilter2) this.extra;
            CanvasDrawScope scope = (CanvasDrawScope) o;
            scope.drawContent();
            // Content is always drawn; the arc is added only while the indicator is active or
            // pressed.
            if ((Boolean) state.activeState.getValue() || (Boolean) state.pressedState.getValue()) {
               DrawScope2.drawArcDefaults(scope, brush, 0L, 0L, 0.0F, null, null, 0, 126);
            }
            return UnitValue.INSTANCE;
         }
         case 10: {
            Object lock = (Object) this.captured;
            Releasable releasable = (Releasable) this.extra;
            // release runs while holding the captured lock, so it cannot overlap other code
            // synchronised on the same object.
            synchronized (lock) {
               releasable.release();
            }
            return UnitValue.INSTANCE;
         }
         case 11: {
            DeltaTarget target = (DeltaTarget) this.captured;
            DragAxis node = (DragAxis) this.extra;
            long velocity = ((FloatValue) o).packedValue;
            // The packed velocity is negated when reverseDirection is set, before one axis is
            // chosen.
            long scaled = FloatValue.times(node.reverseDirection ? -1.0F : 1.0F, velocity);
            Orientation orientation = node.orientation;
            Function1 defaultSpec = ModifierHelpers.defaultSpec;
            // the packed pair keeps the vertical component in the low 32 bits
            float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
            // Kind 0 sends the delta to a DragTarget's state; every other kind treats the target
            // as a DeltaListener.
            switch (target.kind) {
               case 0:
                  ((DragTarget) target.target).state.dispatchDelta(delta);
                  break;
               default:
                  ((DeltaListener) target.target).onDelta(delta);
                  break;
            }
            return UnitValue.INSTANCE;
         }
         case 12: {
            Measurable2 measurable = (Measurable2) this.captured;
            ZIndexNode constraints = (ZIndexNode) this.extra;
            LayoutPlaceable placeable = (LayoutPlaceable) o;
            // Places the measurable at offset zero with the node's zIndex.
            LayoutPlaceable.placeWithDefault(placeable, measurable, 0L, constraints.zIndex, 2);
            return UnitValue.INSTANCE;
         }
         case 13: {
            Collection scope = (Collection) this.captured;
            Object result = (Object) this.extra;
            scope.remove(result);
            return UnitValue.INSTANCE;
         }
         case 14: {
            HandlerHolder handler = (HandlerHolder) this.captured;
            Runnable task = (Runnable) this.extra;
            // Cancels any pending posts of the captured task on the holder's handler.
            handler.handler.removeCallbacks(task);
            return UnitValue.INSTANCE;
         }
         case 15: {
            Items items = (Items) this.captured;
            MutableState2 state = (MutableState2) this.extra;
            LazyListScope scope = (LazyListScope) o;
            List list = items.list;
            RuleFunctions rules = new RuleFunctions(17);
            // The count is read once here, so the item count stays fixed for this call even if the
            // list changes later; the key function, footer and item content all capture the same
            // list.
            int size = list.size();
            DispatchFunction3 keyFunction = new DispatchFunction3(9, rules, list);
            Footer footer = new Footer(6, list);
            ComposableItemsLambda itemContent = new ComposableItemsLambda(list, state, 1);
            scope.items(size, keyFunction, footer, new ComposableBlock(802480018, true, itemContent));
            return UnitValue.INSTANCE;
         }
         case 16: {
            Transition transition = (Transition) this.captured;
            Animatable animatable = (Animatable) this.extra;
            // The animation is registered and the transition marked running before an EffectResult
            // tagged 2 holding both is returned.
            transition.animations.add(animatable);
            transition.isRunning.setValue(Boolean.TRUE);
            return new EffectResult(2, transition, animatable);
         }
         case 17: {
            Map first = (LinkedHashMap) this.captured;
            Map second = (LinkedHashMap) this.extra;
            Identifier identifier = (Identifier) o;
            long id = identifier.id;
            // True only when the id is in neither map, e.g. an id present only in the second map
            // gives false; boxing to Long lets the lookup match Long keys.
            return !first.containsKey(Long.valueOf(id)) && !second.containsKey(Long.valueOf(id));
         }
         case 18: {
            Recorder recorder = (Recorder) this.captured;
            CanvasDrawScope scope = (CanvasDrawScope) this.extra;
            // Runs the recorded block against the captured scope and ignores the argument.
            recorder.record.block.invoke(scope);
            return UnitValue.INSTANCE;
         }
         case 19: {
            Density3 density = (Density3) this.captured;
            Function1 block = (Function1) this.extra;
            DrawScope2 scope = (DrawScope2) o;
            // The previous density is restored in finally, so the scope gets its own density back
            // even if block throws.
            Density3 previous = scope.getDrawContext().getDensity();
            scope.getDrawContext().setDensity(density);
            try {
               block.invoke(scope);
            } finally {
               scope.getDrawContext().setDensity(previous);
            }
            return UnitValue.INSTANCE;
         }
         case 20: {
            GridSpanLayout layout = (GridSpanLayout) this.captured;
            GridLineMeasurer paragraph = (GridLineMeasurer) this.extra;
            // Line o becomes (index, advance) pairs: index starts at startIndex and rises by one
            // per item while offset adds up spans, e.g. spans 2,1,3 from startIndex 5 measure
            // (0,2), (2,1) and (3,3) for indices 5, 6 and 7.
            GridLine line = layout.getLine((Integer) o);
            int index = line.startIndex;
            List runs = line.items;
            ArrayList result = new ArrayList<>(runs.size());
            int size = runs.size();
            int offset = 0;
            for (int i = 0; i < size; i++) {
               int span = (int) ((GridItemSpan) runs.get(i)).span;
               Integer boxedIndex = index;
               long measured = paragraph.measure(offset, span);
               Advance advance = new Advance(measured);
               result.add(new Pair(boxedIndex, advance));
               index++;
               offset += span;
            }
            return result;
         }
         case 21: {
            GridLineMeasurer paragraph = (GridLineMeasurer) this.captured;
            GridItemFactory canvas = (GridItemFactory) this.extra;
            int index = (Integer) o;
            GridSpanLayout layout = paragraph.layout;
            int lineCount = layout.lineCount;
            int span = layout.getSpan(index);
            // Index o is measured alone from offset 0 over its own span, and that measurement goes
            // to createItem along with the span.
            return canvas.createItem(index, paragraph.measure(0, span), 0, span, canvas.config);
         }
         case 22: {
            CachedStateMap map = (CachedStateMap) this.captured;
            Object key = this.extra;
            // The key is added to the map's slots before an EffectResult tagged 3 holding map and
            // key is returned.
            map.slots.add(key);
            return new EffectResult(3, map, key);
         }
         case 23: {
            Parent parent = (Parent) this.captured;
            Key2 key = (Key2) this.extra;
            Map map = (Map) o;
            // Builds a fresh CachedStateMap from the captured parent and key and the map passed
            // in.
            return new CachedStateMap(parent, key, map);
         }
         case 24: {
            MutableState2 state = (MutableState2) this.captured;
            Selection selection = (Selection) this.extra;
            int index = (Integer) o;
            // Clears the boolean state, then selects index o.
            state.setValue(Boolean.FALSE);
            selection.select(index);
            return UnitValue.INSTANCE;
         }
         case 25: {
            LiquidFloatingWindowService service = (LiquidFloatingWindowService) this.captured;
            MutableState2 state = (MutableState2) this.extra;
            Boolean value = (Boolean) o;
            boolean enabled = value;
            LiquidFloatingWindowService.Launcher companion = LiquidFloatingWindowService.Companion;
            // The new value is stored in state first, then passed to the service's
            // updatePanelLayout.
            state.setValue(value);
            service.updatePanelLayout(enabled);
            return UnitValue.INSTANCE;
         }
         case 26: {
            Measurable2 measurable = (Measurable2) this.captured;
            Function1 scope = (Function1) this.extra;
            LayoutPlaceable placeable = (LayoutPlaceable) o;
            // Places at (0, 0) on a layer set up by a Placer that wraps the captured function.
            LayoutPlaceable.placeWithLayer(placeable, measurable, 0, 0, new Placer(scope, 1), 4);
            return UnitValue.INSTANCE;
         }
         case 27:
            // Tags 27, 28 and the default forward to three Factory2 helpers; any tag above 28 or
            // below 0 reaches the default.
            return Factory2._init_$lambda$0((Object) this.captured, (NullableList) this.extra, (Object) o);
         case 28:
            return Factory2._init_$lambda$1((List) this.captured, (Object) this.extra, (Object) o);
         default:
            return Factory2._init_$lambda$2((NullableList) this.captured, (NullableList) this.extra, (Object) o);
      }
   }
}
