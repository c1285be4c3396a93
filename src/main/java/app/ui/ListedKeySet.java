package app.ui;

import app.ui.o91;
import app.ui.q91;
import app.ui.tm3;
import app.ui.vo2;
import app.ui.wo2;

public final class ListedKeySet extends q91 {
   /**
    * Both fields are transient, so Java serialization skips them.
    */
   public final transient wo2 map;
   public final transient vo2 list;

   public ListedKeySet(wo2 map, vo2 list) {
      this.map = map;
      this.list = list;
   }

   @Override
   public final o91 b() {
      return this.list;
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.get(element) != null;
   }

   @Override
   public final int d(Object[] target) {
      return this.list.d(target);
   }

   @Override
   public final boolean k() {
      return true;
   }

   @Override
   public final tm3 iterator() {
      return this.list.listIterator(0);
   }

   @Override
   public final int size() {
      return this.map.I;
   }
}
