/*
 * Holds static design tokens for colors, a corner shape, a size of 80 and a label typography
 * style, all assigned once in the static initializer.
 */
package app.ui;

public abstract class ShapeTokens {
   public static final ColorRole onSecondaryContainer;
   public static final ColorRole secondaryContainer;
   public static final CornerShapeToken cornerShape;
   public static final ColorRole secondary;
   public static final ColorRole onSurfaceVariant;
   public static final ColorRole badgeColor;
   public static final float fabSize;
   public static final TypographyToken labelStyle;

   static {
      float elevation = ElevationTokens.level0;
      onSecondaryContainer = ColorRole.OnSecondaryContainer;
      secondaryContainer = ColorRole.SecondaryContainer;
      cornerShape = CornerShapeToken.CornerFull;
      secondary = ColorRole.Secondary;
      onSurfaceVariant = ColorRole.OnSurfaceVariant;
      // Reads the value assigned to onSurfaceVariant just above, so these two lines must stay in
      // this order.
      badgeColor = onSurfaceVariant;
      fabSize = (float)80.0;
      labelStyle = TypographyToken.LabelMedium;
   }
}
