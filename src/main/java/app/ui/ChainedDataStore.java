/*
 * Coroutine context element that links a data object to the element of an enclosing scope, forming
 * a chain from innermost to outermost. All instances share one KEY, so a context holds one of them
 * at a time and earlier ones stay reachable only through parent. propagateUpdate walks that chain
 * to refuse reentrant updates on the same store, and the other Element methods delegate to the
 * standard default implementations.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

public final class ChainedDataStore implements Element {
    /**
     * One shared key, so adding a new instance to a context replaces the previous one under this
     * key.
     */
    public static final Key KEY = new Key() {
    };
   /**
    * Null for the outermost element, which ends the walk in propagateUpdate.
    */
   public final ChainedDataStore parent;
   public final Object data;

   public ChainedDataStore(ChainedDataStore parent, Object data) {
      super();
      this.parent = parent;
      this.data = data;
   }

   @Override
   public final Element get(Key key) {
      return Element.DefaultImpls.get(this, key);
   }

   /**
    * Applies operation once, with this element as the only folded element.
    */
   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   // Walks up the chain and rejects a nested update on a store that an enclosing update already holds.
   public final void propagateUpdate(Object store) {
      // Identity comparison, so an equal but distinct object passes. With a chain A to B to C and
      // store being C's data, a call on A recurses twice and throws at C; if no element matches,
      // the call returns normally.
      if (this.data == store) {
         throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
      } else {
         ChainedDataStore parentElement = this.parent;
         if (parentElement != null) {
            parentElement.propagateUpdate(store);
         }
      }
   }

   @Override
   public final Key getKey() {
      return KEY;
   }

   @Override
   public final CoroutineContext minusKey(Key key) {
      return Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return Element.DefaultImpls.plus(this, context);
   }
}
