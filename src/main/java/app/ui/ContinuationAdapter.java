/*
 * Packs the arguments of one of two composable calls into a Function2 so the call can be replayed
 * later with a composer. The constructor sets kind, which decides what the fields mean: kind 0
 * holds label, icon and action and calls IconItems.IconItem; kind 1 holds header, body and measure
 * policy and calls HeaderBodyLayouts.HeaderBodyLayout. Only the first invoke argument, the
 * composer, is used, and invoke always returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContinuationAdapter implements Function2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final boolean flagA;
  public final boolean flagB;
  public final Combinable context;
  public final int flags;

  @Override
  public final Object invoke(Object a, Object b) {
    switch (this.kind) {
      case 0:
      {
        String label = (String) this.first;
        ImageVector icon = (ImageVector) this.second;
        Function0 action = (Function0) this.third;
        TaskProvider composer = (TaskProvider) a;
        // Bit 0 is ORed into the saved flags before ChangedFlags.update, and the second invoke
        // argument is ignored.
        IconItems.IconItem(Bitmask.updateChangedFlags(this.flags | 1), label, composer, action, icon, this.context, this.flagA, this.flagB);
        break;
      }
      default:
      {
        Header header = (Header) this.first;
        Body body = (Body) this.second;
        MeasurePolicy measurePolicy = (MeasurePolicy) this.third;
        TaskProvider composer = (TaskProvider) a;
        int changed = Bitmask.updateChangedFlags(this.flags | 1);
        HeaderBodyLayouts.HeaderBodyLayout(this.context, this.flagA, this.flagB, header, body, measurePolicy, composer, changed);
        break;
      }
    }

    return UnitValue.INSTANCE;
  }

  public ContinuationAdapter(int flags, String label, Function0 action, ImageVector icon, Combinable modifier, boolean flagA, boolean flagB) {
    this.kind = 0;
    this.first = label;
    this.second = icon;
    this.flagA = flagA;
    this.flagB = flagB;
    this.third = action;
    this.context = modifier;
    this.flags = flags;
  }

  public ContinuationAdapter(Combinable modifier, boolean flagA, boolean flagB, Header header, Body body, MeasurePolicy measurePolicy, int flags) {
    this.kind = 1;
    this.context = modifier;
    this.flagA = flagA;
    this.flagB = flagB;
    this.first = header;
    this.second = body;
    this.third = measurePolicy;
    this.flags = flags;
  }
}
