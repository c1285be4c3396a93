/*
 * Creates a value on demand whose alpha depends on flag: kind 0 gives the default highlight at
 * alpha 1 or 0, and any other kind a copy of the default shadow with black at alpha 0.1 or
 * 0.2.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0 {
  public final int kind;
  public final boolean flag;

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return Highlight.withAlpha(Highlight.DEFAULT, this.flag ? 1.0F : 0.0F);
      default:
        return new Shadows(Shadows.DEFAULT.radius, Shadows.DEFAULT.offsetX, Shadows.DEFAULT.offsetY, ColorDefaults.withAlpha(this.flag ? 0.1F : 0.2F, ColorDefaults.BLACK), Shadows.DEFAULT.alpha);
    }
  }

  public ValueFactory(int kind, boolean flag) {
    this.kind = kind;
    this.flag = flag;
  }

}
