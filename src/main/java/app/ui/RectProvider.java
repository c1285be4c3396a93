/*
 * Exposes a mutable rectangle, held in snapshot state, as a Cursor2. Each of the four interface
 * reads returns one edge of the current rect and ignores density and layout direction. setRect
 * replaces the state value, so later reads return the new edges.
 */
package app.ui;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RectProvider implements Cursor2 {
  public final MutableState2 bounds;
  public final String name;

  public final IntRect getRect() {
    return (IntRect) this.bounds.getValue();
  }

  public final void setRect(IntRect value) {
    this.bounds.setValue(value);
  }

  @Override
  public final String toString() {
      // Each edge goes through getRect, so the state is read four times.
      return this.name + "(" + "left=" + this.getRect().left + ", top=" + this.getRect().top + ", right=" + this.getRect().right + ", bottom=" + this.getRect().bottom + ')';
  }

  public RectProvider(IntRect bounds, String name) {
    this.name = name;
    this.bounds = StateFactory.mutableStateOf(bounds);
  }

  @Override
  public final int readWith(Density3 density, LayoutDirection2 layoutDirection) {
    return this.getRect().right;
  }

  @Override
  public final int measure(Density3 density) {
    return this.getRect().top;
  }

  @Override
  public final int rank(Density3 density) {
    return this.getRect().bottom;
  }

  @Override
  public final int skipWith(Density3 density, LayoutDirection2 layoutDirection) {
    return this.getRect().left;
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(this.getRect());
  }

  @Override
  public final boolean equals(Object other) {
    // Equality ignores name and compares the rects current at call time, so its result changes
    // when either state is updated.
    return this == other || (other instanceof RectProvider && Intrinsics.areEqual(this.getRect(), ((RectProvider)other).getRect()));
  }
}
