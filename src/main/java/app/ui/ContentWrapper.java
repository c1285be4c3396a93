/*
 * Pairs a one-argument content function with a composable block, both fixed at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ContentWrapper {

   public final ComposableBlock block;
   public final Function1 content;

   public ContentWrapper(Function1 first, ComposableBlock second) {
      this.content = first;
      this.block = second;
   }
}
