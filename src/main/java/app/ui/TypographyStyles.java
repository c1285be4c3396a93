/*
 * Builds fifteen fixed text styles, display, headline, title, body and label each in large, medium
 * and small, once when the class is initialized. Each style copies TextStyleSpec.defaultStyle and
 * overrides size, weight, font, tracking and line height with the matching TypographyTokens
 * values, so a change to a token or to the default style shows up in every style built from it. A
 * second set of styles from the Alt tokens is built the same way.
 */
package app.ui;

/**
 * Holds only static fields, so callers read the styles directly from the class, and no instance is
 * needed.
 */
public abstract class TypographyStyles {
    /**
     * Display styles, large to small; every field here is assigned once in the static block and
     * never reassigned.
     */
    public static final TextStyleSpec displayLarge;
    public static final TextStyleSpec displayMedium;
    public static final TextStyleSpec displaySmall;
    /**
     * Headline styles, large to small.
     */
    public static final TextStyleSpec headlineLarge;
    public static final TextStyleSpec headlineMedium;
    public static final TextStyleSpec headlineSmall;
    /**
     * Title styles, large to small.
     */
    public static final TextStyleSpec titleLarge;
    public static final TextStyleSpec titleMedium;
    public static final TextStyleSpec titleSmall;
    /**
     * Body styles, large to small.
     */
    public static final TextStyleSpec bodyLarge;
    public static final TextStyleSpec bodyMedium;
    public static final TextStyleSpec bodySmall;
    /**
     * Label styles, large to small.
     */
    public static final TextStyleSpec labelLarge;
    public static final TextStyleSpec labelMedium;
    public static final TextStyleSpec labelSmall;

    static {
        // Arguments in order: the base style, then the size, weight, font, tracking and
        // line-height tokens, then null, then the same trailing int that every call in this block
        // uses. copyWith takes them by position, so reordering them would swap properties.
        displayLarge = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.displayLargeSize, TypographyTokens.displayLargeWeight, TypographyTokens.displayLargeFont, TypographyTokens.displayLargeTracking, TypographyTokens.displayLargeLineHeight, null, 16645977);
        displayMedium = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.displayMediumSize, TypographyTokens.displayMediumWeight, TypographyTokens.displayMediumFont, TypographyTokens.displayMediumTracking, TypographyTokens.displayMediumLineHeight, null, 16645977);
        displaySmall = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.displaySmallSize, TypographyTokens.displaySmallWeight, TypographyTokens.displaySmallFont, TypographyTokens.displaySmallTracking, TypographyTokens.displaySmallLineHeight, null, 16645977);
        // The token fields are read while this class initializes, so TypographyTokens must not
        // read these style fields during its own initialization, or it would see them as null.
        headlineLarge = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.headlineLargeSize, TypographyTokens.headlineLargeWeight, TypographyTokens.headlineLargeFont, TypographyTokens.headlineLargeTracking, TypographyTokens.headlineLargeLineHeight, null, 16645977);
        headlineMedium = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.headlineMediumSize, TypographyTokens.headlineMediumWeight, TypographyTokens.headlineMediumFont, TypographyTokens.headlineMediumTracking, TypographyTokens.headlineMediumLineHeight, null, 16645977);
        headlineSmall = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.headlineSmallSize, TypographyTokens.headlineSmallWeight, TypographyTokens.headlineSmallFont, TypographyTokens.headlineSmallTracking, TypographyTokens.headlineSmallLineHeight, null, 16645977);
        titleLarge = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.titleLargeSize, TypographyTokens.titleLargeWeight, TypographyTokens.titleLargeFont, TypographyTokens.titleLargeTracking, TypographyTokens.titleLargeLineHeight, null, 16645977);
        titleMedium = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.titleMediumSize, TypographyTokens.titleMediumWeight, TypographyTokens.titleMediumFont, TypographyTokens.titleMediumTracking, TypographyTokens.titleMediumLineHeight, null, 16645977);
        titleSmall = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.titleSmallSize, TypographyTokens.titleSmallWeight, TypographyTokens.titleSmallFont, TypographyTokens.titleSmallTracking, TypographyTokens.titleSmallLineHeight, null, 16645977);
        bodyLarge = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.bodyLargeSize, TypographyTokens.bodyLargeWeight, TypographyTokens.bodyLargeFont, TypographyTokens.bodyLargeTracking, TypographyTokens.bodyLargeLineHeight, null, 16645977);
        bodyMedium = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.bodyMediumSize, TypographyTokens.bodyMediumWeight, TypographyTokens.bodyMediumFont, TypographyTokens.bodyMediumTracking, TypographyTokens.bodyMediumLineHeight, null, 16645977);
        bodySmall = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.bodySmallSize, TypographyTokens.bodySmallWeight, TypographyTokens.bodySmallFont, TypographyTokens.bodySmallTracking, TypographyTokens.bodySmallLineHeight, null, 16645977);
        labelLarge = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.labelLargeSize, TypographyTokens.labelLargeWeight, TypographyTokens.labelLargeFont, TypographyTokens.labelLargeTracking, TypographyTokens.labelLargeLineHeight, null, 16645977);
        labelMedium = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.labelMediumSize, TypographyTokens.labelMediumWeight, TypographyTokens.labelMediumFont, TypographyTokens.labelMediumTracking, TypographyTokens.labelMediumLineHeight, null, 16645977);
        labelSmall = TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.labelSmallSize, TypographyTokens.labelSmallWeight, TypographyTokens.labelSmallFont, TypographyTokens.labelSmallTracking, TypographyTokens.labelSmallLineHeight, null, 16645977);
        // The remaining styles are built but not kept.
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.displayLargeAltSize, TypographyTokens.displayLargeAltWeight, TypographyTokens.displayLargeAltFont, TypographyTokens.displayLargeAltTracking, TypographyTokens.displayLargeAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.displayMediumAltSize, TypographyTokens.displayMediumAltWeight, TypographyTokens.displayMediumAltFont, TypographyTokens.displayMediumAltTracking, TypographyTokens.displayMediumAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.displaySmallAltSize, TypographyTokens.displaySmallAltWeight, TypographyTokens.displaySmallAltFont, TypographyTokens.displaySmallAltTracking, TypographyTokens.displaySmallAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.headlineLargeAltSize, TypographyTokens.headlineLargeAltWeight, TypographyTokens.headlineLargeAltFont, TypographyTokens.headlineLargeAltTracking, TypographyTokens.headlineLargeAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.headlineMediumAltSize, TypographyTokens.headlineMediumAltWeight, TypographyTokens.headlineMediumAltFont, TypographyTokens.headlineMediumAltTracking, TypographyTokens.headlineMediumAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.headlineSmallAltSize, TypographyTokens.headlineSmallAltWeight, TypographyTokens.headlineSmallAltFont, TypographyTokens.headlineSmallAltTracking, TypographyTokens.headlineSmallAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.titleLargeAltSize, TypographyTokens.titleLargeAltWeight, TypographyTokens.titleLargeAltFont, TypographyTokens.titleLargeAltTracking, TypographyTokens.titleLargeAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.titleMediumAltSize, TypographyTokens.titleMediumAltWeight, TypographyTokens.titleMediumAltFont, TypographyTokens.titleMediumAltTracking, TypographyTokens.titleMediumAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.titleSmallAltSize, TypographyTokens.titleSmallAltWeight, TypographyTokens.titleSmallAltFont, TypographyTokens.titleSmallAltTracking, TypographyTokens.titleSmallAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.bodyLargeAltSize, TypographyTokens.bodyLargeAltWeight, TypographyTokens.bodyLargeAltFont, TypographyTokens.bodyLargeAltTracking, TypographyTokens.bodyLargeAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.bodyMediumAltSize, TypographyTokens.bodyMediumAltWeight, TypographyTokens.bodyMediumAltFont, TypographyTokens.bodyMediumAltTracking, TypographyTokens.bodyMediumAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.bodySmallAltSize, TypographyTokens.bodySmallAltWeight, TypographyTokens.bodySmallAltFont, TypographyTokens.bodySmallAltTracking, TypographyTokens.bodySmallAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.labelLargeAltSize, TypographyTokens.labelLargeAltWeight, TypographyTokens.labelLargeAltFont, TypographyTokens.labelLargeAltTracking, TypographyTokens.labelLargeAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.labelMediumAltSize, TypographyTokens.labelMediumAltWeight, TypographyTokens.labelMediumAltFont, TypographyTokens.labelMediumAltTracking, TypographyTokens.labelMediumAltLineHeight, null, 16645977);
        TextStyleSpec.copyWith(TextStyleSpec.defaultStyle, TypographyTokens.labelSmallAltSize, TypographyTokens.labelSmallAltWeight, TypographyTokens.labelSmallAltFont, TypographyTokens.labelSmallAltTracking, TypographyTokens.labelSmallAltLineHeight, null, 16645977);
    }
}
