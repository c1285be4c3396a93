/*
 * Static wrapper that discards a RenderNode's display list through the platform call.
 */
package app.ui;

import android.graphics.RenderNode;

public abstract class RenderNodeCompat {
   public static void discardDisplayList(RenderNode node) {
      node.discardDisplayList();
   }
}
