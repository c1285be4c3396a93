/*
 * Wraps a Provider so that its get runs at most once and the result is cached for every later
 * call. After the first computation the delegate reference is cleared, and toString uses that
 * cleared reference to tell whether a value is cached.
 */
package app.ui;

import java.util.Objects;

public final class MemoizedSupplier implements Provider {
   public volatile Provider delegate;
   public volatile boolean initialized;
   public Object value;

   @Override
   public final Object get() {
      // The unlocked read of the volatile flag lets calls after the first skip the lock. The
      // second check inside the lock stops two threads from both calling the delegate.
      if (!this.initialized) {
         synchronized(this) {
            if (!this.initialized) {
               Provider supplier = this.delegate;
               // The delegate must be non-null on first use, or get throws NullPointerException
               // before anything is cached.
               Objects.requireNonNull(supplier);
               Object result = supplier.get();
               this.value = result;
               // value is written before the volatile flag, so a thread that sees initialized as
               // true also sees the cached value.
               this.initialized = true;
               // Clearing the delegate lets the wrapped provider be collected once its result is
               // held.
               this.delegate = null;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      Object supplier = this.delegate;
      Object description;
      if (supplier == null) {
         String returned = String.valueOf(this.value);
         StringBuilder builder = new StringBuilder(returned.length() + 25);
         builder.append("<supplier that returned ");
         builder.append(returned);
         builder.append(">");
         description = builder.toString();
      } else {
         description = supplier;
      }

      String text = String.valueOf(description);
      StringBuilder result = new StringBuilder(text.length() + 19);
      result.append("Suppliers.memoize(");
      result.append(text);
      result.append(")");
      return result.toString();
   }
}
