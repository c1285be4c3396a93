package app.ui;

import kotlin.jvm.functions.Function0;

import java.util.Set;
import java.util.UUID;

public final class DefaultProvider implements Function0 {
    public final int index;

    public DefaultProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object object = UnitValue.INSTANCE;
        switch (i) {
            case 0 :
                return KeyValues.emptyValue();
            case 1 :
                kotlin.random.Random companion = kotlin.random.Random.Default;
                return Integer.valueOf(kotlin.random.PlatformRandomKt.asJavaRandom(companion).nextInt(2147418112) + 65536);
            case 2 :
                return UUID.randomUUID().toString();
            case 3 :
                float dimens = Dimens.base;
                return ColorScheme.DEFAULT;
            case 4:
                float dimens2 = Dimens.base;
                return TypographyStyles.bodyLarge;
            case 5 :
                return new SolidBrush(ColorDefaults.fromArgb(1308617531));
            case 6 :
                CompositionLocal companion2 = ContentHolder.local;
                return null;
            case 7 :
                Set keys = KeyRegistry.keys;
                return object;
            case 8 :
                CompositionLocal flagLocal = FlagLocals.local;
                return Boolean.TRUE;
            case 9 :
                return DensityValue.DEFAULT;
            case 10:
                return object;
            case 11 :
                CompositionLocal companion3 = CodecHolder.DEFAULT_CODEC;
                return null;
            case 12 :
                throw new IllegalStateException(AppUtils.xorToString(new byte[]{},
                        new byte[]{}).toString());
            case 13 :
                Diagnostics.reportError("Unexpected call to default provider");
                throw new kotlin.KotlinNothingValueException();
            case 14 :
                CompositionLocal companion4 = Scrims.local;
                return null;
            case 15 :
                float spacing = Spacing.base;
                return Boolean.TRUE;
            case 16 :
                return Highlight.DEFAULT;
            case 17 :
                return Shadows.DEFAULT;
            case 18 :
                return new DefaultProvider(23);
            case 19 :
            case 21 :
            case 22 :
                return Padding.DEFAULT;
            case 20 :
                CompositionLocal toneLocal = TextFieldComponents.LOCAL_STYLE;
                return TextStyleSpec.defaultStyle;
            case 23 :
                CompositionLocal toneLocal2 = TextFieldComponents.LOCAL_STYLE;
                return 1.0f;
            case 24 :
                return new Elevation();
            case 25 :
                return new Tint(50);
            case 26 :
                float shapes = Shapes.defaultWidth;
                long o = ColorDefaults.SELECTION;
                return new ColorValue(o, new ColorHolder(o != 16L ?
                        ColorDefaults.withAlpha(ColorDefaults.alphaOf(o) * 0.7f, o) : o),
                        Shapes.defaultWidth,
                        16 );
            case 27 :
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 28 :
                String text = TextDefaults.value;
                return object;
            default :
                return StateFactory.mutableStateOf(null);
        }
    }
}
