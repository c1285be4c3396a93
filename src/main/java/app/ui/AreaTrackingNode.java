/*
 * Tracks the on-screen area of one node and records its drawing into a reusable graphics layer
 * held in a TrackedArea. While attached, the area sits in the shared holder's areas list, and
 * position and size follow each positioning. Each draw records into the layer, then launches an
 * update coroutine. Detach resets position and size to the unmeasured sentinel, returns the layer
 * to the pool and unregisters the area. Reset clears the same values but keeps the layer and the
 * registration.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import kotlin.math.MathKt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class AreaTrackingNode extends ModifierNode implements Measuring, Focusable, Owner2, Drawable2, Sensitive, Releasable2 {
   /**
    * Owned by this node; it is in state.areas only between onAttach and onDetach.
    */
   public final TrackedArea area = new TrackedArea();
   public ColorSchemeHolder state;
   public Job updateJob;

   public AreaTrackingNode(ColorSchemeHolder state) {
      super();
      this.area.progress.setFloatValue(0.0F);
      this.state = state;
   }

   @Override
   public void draw(CanvasDrawScope $this$draw) {
      TrackedArea area = this.area;
      try {
         // drawing is true only while this call runs; the finally block clears it even if
         // recording throws.
         area.drawing = true;
         if (this.isAttached()) {
            // A size whose smaller side rounds below 1 pixel skips the layer, e.g. 0.4 by 100
            // rounds to 0 and is drawn plainly.
            if (MathKt.roundToInt(Size.minDimension($this$draw.params.getSize())) >= 1) {
               Pool pool = (Pool) SharedStatics.readCompositionLocal(this, AndroidCompositionLocals.LocalGraphicsContext);
               GraphicsLayer layer = area.currentLayer();
               // A released layer cannot be reused, so it is replaced by a fresh one from the pool
               // and stored back into area.
               if (layer != null) {
                  if (layer.isReleased) {
                     layer = null;
                  }
                  if (layer == null) {
                     layer = pool.createLayer();
                     area.layer.setValue(layer);
                  }
               } else {
                  layer = pool.createLayer();
                  area.layer.setValue(layer);
               }
               // Content is recorded into the layer first and the layer is then drawn, so area's
               // layer holds what was just drawn.
               DrawScope2.recordLayer($this$draw, layer, new LayerRecorder($this$draw, layer));
               GraphicsLayer.drawLayer($this$draw, layer);
            } else {
               ModifierResolver.drawPlain($this$draw);
            }
         }
      } finally {
         area.drawing = false;
         // An update coroutine is launched after every draw, even when the node was detached and
         // nothing was drawn.
         this.launchUpdate();
      }
   }

   @Override
   public Object getTraverseKey() {
      return TrackedArea.SOURCE_KEY;
   }

   @Override
   public void onCoordinatesChanged(Renderable coordinates) {
      TrackedArea area = this.area;
      SnapshotCompanion companion = ThreadSnapshot.Companion;
      ThreadSnapshot currentThreadSnapshot = companion.getCurrentThreadSnapshot();
      Function1 readObserver;
      if (currentThreadSnapshot != null) {
         readObserver = currentThreadSnapshot.getReadObserver();
      } else {
         readObserver = null;
      }

      // The reads below run with observation switched off, so the size check does not subscribe
      // this node to size changes; the finally restores the previous snapshot and read observer.
      ThreadSnapshot nonObservable = companion.makeCurrentNonObservable(currentThreadSnapshot);

      try {
         // both halves NaN: the size has not been measured yet
         if ((area.currentSize() & 0x7fffffff7fffffffL) == 9205357640488583168L && this.isAttached()) {
            // Here only an unmeasured area is seeded with position, size and window id; later
            // updates come from onPositioned.
            long position = coordinates.clampTo(0L);
            area.position.setValue(new FloatValue(position));
            long size = IntSize.toSize(coordinates.getBounds());
            area.size.setValue(new Size(size));
            area.windowId = ((View) SharedStatics.readCompositionLocal(this, AndroidCompositionLocals.LocalView)).getWindowId();
         }
      } finally {
         companion.restoreNonObservable(currentThreadSnapshot, nonObservable, readObserver);
      }
   }

   @Override
   public void onPositioned(Drawing coordinates) {
      if (!this.isAttached()) {
         return;
      }
      long position = coordinates.clampTo(0L);
      TrackedArea area = this.area;
      area.position.setValue(new FloatValue(position));
      long size = IntSize.toSize(coordinates.getBounds());
      area.size.setValue(new Size(size));
      area.windowId = ((View) SharedStatics.readCompositionLocal(this, AndroidCompositionLocals.LocalView)).getWindowId();
   }

   @Override
   public void onDestroy() {
      // Registers read observation for this node through an ActionDispatcher2 bound to it;
      // onAttach also calls this.
      BuildersKt.observeReads(this, new ActionDispatcher2(11, this));
   }

   @Override
   public boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public void onAttach() {
      ColorSchemeHolder holder = this.state;
      TrackedArea area = this.area;
      // The area joins the shared list before the host search, so it is registered even when no
      // host is found.
      holder.areas.add(area);
      Context context = (Context) SharedStatics.readCompositionLocal(this, AndroidCompositionLocals.LocalContext);
      Host host;
      // walk the wrapper chain until the hosting context is found
      while (true) {
         if (context instanceof Host) {
            host = (Host) context;
            break;
         }
         // The search ends with no host once it reaches a context that is not a wrapper, null
         // included.
         if (!(context instanceof ContextWrapper)) {
            host = null;
            break;
         }
         context = ((ContextWrapper) context).getBaseContext();
      }

      if (host != null) {
         BuildersKt.launch(this.getCoroutineScope(), null, new SuspendTask2(host, this, null, 19), 3);
      }

      this.onDestroy();
   }

   @Override
   public void onDetach() {
      TrackedArea area = this.area;
      // Position and size go back to the sentinel that onCoordinatesChanged treats as unmeasured,
      // so the next attach seeds them again.
      area.position.setValue(new FloatValue(9205357640488583168L));
      area.size.setValue(new Size(9205357640488583168L));
      area.drawing = false;
      GraphicsLayer layer = area.currentLayer();
      // The layer goes back to the graphics context pool before the reference is cleared.
      if (layer != null) {
         ((Pool) SharedStatics.readCompositionLocal(this, AndroidCompositionLocals.LocalGraphicsContext)).releaseLayer(layer);
      }

      area.layer.setValue(null);
      ColorSchemeHolder holder = this.state;
      holder.areas.remove(area);
   }

   @Override
   public void onReset() {
      // Unlike onDetach, the layer stays in area and area stays in the holder.
      TrackedArea area = this.area;
      area.position.setValue(new FloatValue(9205357640488583168L));
      area.size.setValue(new Size(9205357640488583168L));
      area.drawing = false;
   }

   public final Job launchUpdate() {
      // Each call starts a new SuspendTask2 in the node's scope and returns its Job; earlier jobs
      // are not cancelled here.
      return BuildersKt.launch(this.getCoroutineScope(), null, new SuspendTask2(this, null, 6), 3);
   }
}
