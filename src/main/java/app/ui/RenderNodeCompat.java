package app.ui;

import android.view.RenderNode;

public abstract class RenderNodeCompat {
   public static void discardDisplayList(RenderNode node) {
      node.discardDisplayList();
   }
}
