/*
 * Unchecked exception that wraps a cause together with two frames, an origin and an order number,
 * and builds its message only when asked.
 */
package app.ui;

public final class RenderException extends RuntimeException {
   public final Frame primary;
   public final Frame secondary;
   public final Origin source;
   public final int order;

   public RenderException(Frame primary, Frame secondary, Origin source, int order, Exception cause) {
      super(cause);
      this.primary = primary;
      this.secondary = secondary;
      this.source = source;
      this.order = order;
   }

   @Override
   public final String getMessage() {
      int order = this.order;
      LazyLines lines = new LazyLines(this, null);
      StringBuilder builder = new StringBuilder();
      builder.append("");
      builder.append(order);
      builder.append("");
      // At most the first 50 lines from the combined sources are joined with newlines, however
      // many the sources yield.
      builder.append(CollectionUtils.joinToString(CollectionUtils.take(50, Sequences.fromIterable(new MultiSourceIterable(lines))), "\n", null, null, null, 62));
      builder.append("");
      return Texts.normalize(builder.toString());
   }
}
