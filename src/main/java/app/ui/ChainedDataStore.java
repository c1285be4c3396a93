package app.ui;

import kotlin.jvm.functions.Function2;

import app.ui.gx3;
import app.ui.k70;
import app.ui.l70;
import app.ui.m70;
import app.ui.ns2;
import app.ui.va0;

public final class ChainedDataStore implements k70 {
   public final ChainedDataStore parent;
   public final va0 data;

   public ChainedDataStore(ChainedDataStore parent, va0 data) {
      super();
      this.parent = parent;
      this.data = data;
   }

   @Override
   public final m70 A(l70 key) {
      return gx3.P(this, key);
   }

   @Override
   public final Object E(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   // Walks up the chain and rejects a nested update on a store that an enclosing update already holds.
   public final void propagateUpdate(va0 store) {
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
   public final l70 getKey() {
      return ns2.X;
   }

   @Override
   public final k70 s(l70 key) {
      return gx3.G(this, key);
   }

   @Override
   public final m70 z(m70 context) {
      return gx3.R(this, context);
   }
}
