/*
 * Acts as a single-element coroutine context entry, found under KEY, that also serves a composer's
 * entries and enabled flag through Layout2. The context operations go to Outline helpers, while
 * itemsFor and isEnabled read the wrapped composer live on each call.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ChildList implements Layout2, CoroutineContextElement {
   public static final MultiPolicy KEY = new MultiPolicy(29);
   public final ComposerImpl composer;

   public ChildList(ComposerImpl composer) {
      this.composer = composer;
   }

   /**
    * As a lone element, folding applies the operation exactly once, to the initial value and this
    * element.
    */
   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContextElement get(CoroutineContextKey key) {
      return Outline.get(this, key);
   }

   /**
    * The index argument is ignored; each call returns whatever collectEntries yields at that
    * moment.
    */
   @Override
   public final List itemsFor(Integer index) {
      return this.composer.collectEntries();
   }

   @Override
   public final CoroutineContextKey getKey() {
      return KEY;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContextKey key) {
      return Outline.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return Outline.plus(this, context);
   }

   @Override
   public final boolean isEnabled() {
      return this.composer.enabled;
   }
}
