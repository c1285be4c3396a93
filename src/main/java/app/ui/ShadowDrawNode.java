/*
 * Draw modifier node that paints content and then, when a highlight with positive width is
 * supplied, adds a blurred stroke of the measurer's shape recorded into a graphics layer. The
 * layer is obtained from the graphics context in onAttach and released in onDetach, so the stroke
 * is drawn only while attached. The filter path and shader cache persist across draws and are
 * cleared on detach.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import android.graphics.BlurMaskFilter;
import android.os.Build;

import java.util.LinkedHashMap;

public final class ShadowDrawNode extends ModifierNode implements Drawable2 {
   public GraphicsLayer painter;
   public PlatformPath cachedFilter;
   public CachedMeasurer measurer;
   public Function0 shadowProvider;
   public final ShadowPaint paint;
   public final TaggedHolder layerCache;

   public ShadowDrawNode(CachedMeasurer measurer, Function0 shadowProvider) {
      this.measurer = measurer;
      this.shadowProvider = shadowProvider;
      ShadowPaint shadowPaint = ModifierResolver.newPaint();
      shadowPaint.setStyle(1);
      this.paint = shadowPaint;
      this.layerCache = new TaggedHolder(1);
   }

   @Override
   public final void draw(CanvasDrawScope scope) {
      DrawParams params = scope.params;
      // The provider is read on every draw; null, or a width of zero or less, draws the content
      // alone, while a NaN width passes this test.
      Highlight highlight = (Highlight)this.shadowProvider.invoke();
      if (highlight != null) {
         float width = highlight.width;
         ShadowStyle style = highlight.style;
         if (!(width <= 0.0F)) {
            scope.drawContent();
            GraphicsLayer layer = this.painter;
            if (layer != null) {
               // size holds the width's float bits in the high 32 bits and the height's in the low
               // 32; a 10.3 by 20 area gives a 13 by 22 layer.
               long size = params.size();
               LayoutDirection2 layoutDirection = scope.getLayoutDirection();
               // Layer size: the draw size rounded up, plus one pixel on each side.
               long layerSize = (long)((int)(float)Math.ceil(Float.intBitsToFloat((int)(size >> 32))) + 2) << 32
                     | (int)(float)Math.ceil(Float.intBitsToFloat((int)(size & 0xffffffffL))) + 2 & 0xffffffffL;
               Outline outline = this.measurer.shape.createOutline(size, layoutDirection, scope);
               PlatformPath filter;
               // Only rounded outlines get a path, created once and reused on later draws.
               if (outline instanceof RoundedOutline) {
                  filter = this.cachedFilter;
                  if (filter == null) {
                     filter = PlatformPath.create();
                     this.cachedFilter = filter;
                  }
               } else {
                  filter = null;
               }

               long color = style.color();
               ShadowPaint shadowPaint = this.paint;
               shadowPaint.setColor(color);
               float strokePx = scope.toPx(width);
               float half = Size.minDimension(params.size()) / 2.0F;
               // The stroke is capped at half the shorter side, rounded up and doubled: a 4 px
               // width on a 6 by 10 area gives ceil(3) times 2, which is 6.
               shadowPaint.setStrokeWidth((float)Math.ceil(strokePx > half ? half : strokePx) * 2.0F);
               float blurPx = scope.toPx(highlight.blurRadius);
               // A blur mask is set only for a positive radius; otherwise any earlier mask is
               // removed.
               shadowPaint.nativePaint.setMaskFilter(blurPx > 0.0F ? new BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL) : null);
               if (Build.VERSION.SDK_INT >= 31) {
                  shadowPaint.setShader(style.createShader(scope, this.measurer.shape, this.layerCache));
               }

               layer.setAlpha(highlight.alpha);
               int blendMode = style.blendMode();
               GraphicsLayerImpl impl = layer.impl;
               if (impl.getBlendMode() != blendMode) {
                  impl.setBlendMode(blendMode);
               }

               // Recording uses the enlarged size, so the canvas is shifted by one pixel to line
               // up the margin, and the finally block undoes the shift even if drawing throws.
               scope.record(layer, layerSize, new DrawLambda(outline, filter, this, 8));
               ((Canvas2)params.context.canvas).translate(-1.0F, -1.0F);

               try {
                  GraphicsLayer.drawLayer(scope, layer);
               } finally {
                  ((Canvas2)params.context.canvas).translate(1.0F, 1.0F);
               }
               return;
            }
            return;
         }
      }

      scope.drawContent();
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onAttach() {
      this.painter = ComposerHashing.requireGraphicsContext(this).createLayer();
   }

   /**
    * Returns the layer to the graphics context and drops the cached path and shader entries, so a
    * later attach starts fresh.
    */
   @Override
   public final void onDetach() {
      Pool pool = ComposerHashing.requireGraphicsContext(this);
      GraphicsLayer layer = this.painter;
      if (layer != null) {
         pool.releaseLayer(layer);
         this.painter = null;
      }

      this.cachedFilter = null;
      ((LinkedHashMap)this.layerCache.payload).clear();
   }
}
