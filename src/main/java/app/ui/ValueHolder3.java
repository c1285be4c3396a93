/*
 * Immutable holder for one ValueSource; a null value is rejected when it is constructed.
 */
package app.ui;

import java.util.Objects;

public final class ValueHolder3 {
   public final ValueSource value;

   public ValueHolder3(ValueSource value) {
      Objects.requireNonNull(value);
      this.value = value;
   }
}
