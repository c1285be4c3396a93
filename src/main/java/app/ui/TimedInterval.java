package app.ui;

import app.ui.ne;
import app.ui.vo3;

public interface TimedInterval extends vo3 {
   @Override
   default long b(ne first, ne second, ne third) {
      int minutes = getMinutes();
      return (getSeconds() + minutes) * 1000000L;
   }

   int getMinutes();

   int getSeconds();
}
