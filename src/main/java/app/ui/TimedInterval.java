/*
 * Resolver whose total duration ignores its three vectors and is (getSeconds() + getMinutes())
 * times 1,000,000; for example 2 and 3 give 5,000,000.
 */
package app.ui;

import app.ui.FloatVector;
import app.ui.Resolver;

public interface TimedInterval extends Resolver {
   @Override
   default long totalDurationNanos(FloatVector first, FloatVector second, FloatVector third) {
      int minutes = getMinutes();
      return (getSeconds() + minutes) * 1000000L;
   }

   int getMinutes();

   int getSeconds();
}
