package app.ui;

public abstract class TypographyStyles {
    public static final Hashable displayLarge;
    public static final Hashable displayMedium;
    public static final Hashable displaySmall;
    public static final Hashable headlineLarge;
    public static final Hashable headlineMedium;
    public static final Hashable headlineSmall;
    public static final Hashable titleLarge;
    public static final Hashable titleMedium;
    public static final Hashable titleSmall;
    public static final Hashable bodyLarge;
    public static final Hashable bodyMedium;
    public static final Hashable bodySmall;
    public static final Hashable labelLarge;
    public static final Hashable labelMedium;
    public static final Hashable labelSmall;

    static {
        displayLarge = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.displayLargeSize, TypographyTokens.displayLargeWeight, TypographyTokens.displayLargeFont, TypographyTokens.displayLargeTracking, TypographyTokens.displayLargeLineHeight, null, 16645977);
        displayMedium = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.displayMediumSize, TypographyTokens.displayMediumWeight, TypographyTokens.displayMediumFont, TypographyTokens.displayMediumTracking, TypographyTokens.displayMediumLineHeight, null, 16645977);
        displaySmall = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.displaySmallSize, TypographyTokens.displaySmallWeight, TypographyTokens.displaySmallFont, TypographyTokens.displaySmallTracking, TypographyTokens.displaySmallLineHeight, null, 16645977);
        headlineLarge = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.headlineLargeSize, TypographyTokens.headlineLargeWeight, TypographyTokens.headlineLargeFont, TypographyTokens.headlineLargeTracking, TypographyTokens.headlineLargeLineHeight, null, 16645977);
        headlineMedium = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.headlineMediumSize, TypographyTokens.headlineMediumWeight, TypographyTokens.headlineMediumFont, TypographyTokens.headlineMediumTracking, TypographyTokens.headlineMediumLineHeight, null, 16645977);
        headlineSmall = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.headlineSmallSize, TypographyTokens.headlineSmallWeight, TypographyTokens.headlineSmallFont, TypographyTokens.headlineSmallTracking, TypographyTokens.headlineSmallLineHeight, null, 16645977);
        titleLarge = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.titleLargeSize, TypographyTokens.titleLargeWeight, TypographyTokens.titleLargeFont, TypographyTokens.titleLargeTracking, TypographyTokens.titleLargeLineHeight, null, 16645977);
        titleMedium = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.titleMediumSize, TypographyTokens.titleMediumWeight, TypographyTokens.titleMediumFont, TypographyTokens.titleMediumTracking, TypographyTokens.titleMediumLineHeight, null, 16645977);
        titleSmall = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.titleSmallSize, TypographyTokens.titleSmallWeight, TypographyTokens.titleSmallFont, TypographyTokens.titleSmallTracking, TypographyTokens.titleSmallLineHeight, null, 16645977);
        bodyLarge = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.bodyLargeSize, TypographyTokens.bodyLargeWeight, TypographyTokens.bodyLargeFont, TypographyTokens.bodyLargeTracking, TypographyTokens.bodyLargeLineHeight, null, 16645977);
        bodyMedium = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.bodyMediumSize, TypographyTokens.bodyMediumWeight, TypographyTokens.bodyMediumFont, TypographyTokens.bodyMediumTracking, TypographyTokens.bodyMediumLineHeight, null, 16645977);
        bodySmall = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.bodySmallSize, TypographyTokens.bodySmallWeight, TypographyTokens.bodySmallFont, TypographyTokens.bodySmallTracking, TypographyTokens.bodySmallLineHeight, null, 16645977);
        labelLarge = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.labelLargeSize, TypographyTokens.labelLargeWeight, TypographyTokens.labelLargeFont, TypographyTokens.labelLargeTracking, TypographyTokens.labelLargeLineHeight, null, 16645977);
        labelMedium = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.labelMediumSize, TypographyTokens.labelMediumWeight, TypographyTokens.labelMediumFont, TypographyTokens.labelMediumTracking, TypographyTokens.labelMediumLineHeight, null, 16645977);
        labelSmall = Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.labelSmallSize, TypographyTokens.labelSmallWeight, TypographyTokens.labelSmallFont, TypographyTokens.labelSmallTracking, TypographyTokens.labelSmallLineHeight, null, 16645977);
        // The remaining styles are built but not kept.
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.displayLargeAltSize, TypographyTokens.displayLargeAltWeight, TypographyTokens.displayLargeAltFont, TypographyTokens.displayLargeAltTracking, TypographyTokens.displayLargeAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.displayMediumAltSize, TypographyTokens.displayMediumAltWeight, TypographyTokens.displayMediumAltFont, TypographyTokens.displayMediumAltTracking, TypographyTokens.displayMediumAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.displaySmallAltSize, TypographyTokens.displaySmallAltWeight, TypographyTokens.displaySmallAltFont, TypographyTokens.displaySmallAltTracking, TypographyTokens.displaySmallAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.headlineLargeAltSize, TypographyTokens.headlineLargeAltWeight, TypographyTokens.headlineLargeAltFont, TypographyTokens.headlineLargeAltTracking, TypographyTokens.headlineLargeAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.headlineMediumAltSize, TypographyTokens.headlineMediumAltWeight, TypographyTokens.headlineMediumAltFont, TypographyTokens.headlineMediumAltTracking, TypographyTokens.headlineMediumAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.headlineSmallAltSize, TypographyTokens.headlineSmallAltWeight, TypographyTokens.headlineSmallAltFont, TypographyTokens.headlineSmallAltTracking, TypographyTokens.headlineSmallAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.titleLargeAltSize, TypographyTokens.titleLargeAltWeight, TypographyTokens.titleLargeAltFont, TypographyTokens.titleLargeAltTracking, TypographyTokens.titleLargeAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.titleMediumAltSize, TypographyTokens.titleMediumAltWeight, TypographyTokens.titleMediumAltFont, TypographyTokens.titleMediumAltTracking, TypographyTokens.titleMediumAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.titleSmallAltSize, TypographyTokens.titleSmallAltWeight, TypographyTokens.titleSmallAltFont, TypographyTokens.titleSmallAltTracking, TypographyTokens.titleSmallAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.bodyLargeAltSize, TypographyTokens.bodyLargeAltWeight, TypographyTokens.bodyLargeAltFont, TypographyTokens.bodyLargeAltTracking, TypographyTokens.bodyLargeAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.bodyMediumAltSize, TypographyTokens.bodyMediumAltWeight, TypographyTokens.bodyMediumAltFont, TypographyTokens.bodyMediumAltTracking, TypographyTokens.bodyMediumAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.bodySmallAltSize, TypographyTokens.bodySmallAltWeight, TypographyTokens.bodySmallAltFont, TypographyTokens.bodySmallAltTracking, TypographyTokens.bodySmallAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.labelLargeAltSize, TypographyTokens.labelLargeAltWeight, TypographyTokens.labelLargeAltFont, TypographyTokens.labelLargeAltTracking, TypographyTokens.labelLargeAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.labelMediumAltSize, TypographyTokens.labelMediumAltWeight, TypographyTokens.labelMediumAltFont, TypographyTokens.labelMediumAltTracking, TypographyTokens.labelMediumAltLineHeight, null, 16645977);
        Hashable.copyWith(TextStyleDefaults.defaultStyle, TypographyTokens.labelSmallAltSize, TypographyTokens.labelSmallAltWeight, TypographyTokens.labelSmallAltFont, TypographyTokens.labelSmallAltTracking, TypographyTokens.labelSmallAltLineHeight, null, 16645977);
    }
}
