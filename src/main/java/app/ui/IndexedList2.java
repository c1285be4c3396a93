/*
 * Random-access list type that can return a slice of a given count.
 */
package app.ui;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList2 extends List, RandomAccess {
   IndexedList2 slice(int count);
}
