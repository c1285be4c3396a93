package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.Paint;
import android.os.SystemClock;

/** Linear progress bars, 4 dp high: a filled part over the track, or a segment that keeps sliding along it. */
public final class ProgressIndicators {
    public static final float Height = 4;

    private ProgressIndicators() {
    }

    /** A bar filled to progress() (0..1); unspecified colours take the scheme's primary and a faint track of it. */
    public static void determinateProgress(Function0 progress, Combinable modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, TaskProvider composer, int changed) {
        float value = Math.max(0f, Math.min(1f, ((Number) progress.invoke()).floatValue()));
        bar(modifier, value, color, trackColor, composer);
    }

    /** A bar whose segment slides while it shows, for work of unknown length. */
    public static void indeterminateProgress(Combinable modifier, long color, long trackColor, int strokeCap, float gapSize, TaskProvider composer, int changed) {
        bar(modifier, -1f, color, trackColor, composer);
    }

    private static void bar(Combinable modifier, float progress, long color, long trackColor, TaskProvider composer) {
        long primary = ((ColorScheme) ((ComposerImpl) composer).consume(AppColorsKt.LocalAppColors)).primary();
        long bar = color == 0L || color == ColorDefaults.UNSPECIFIED ? primary : color;
        long track = trackColor == 0L || trackColor == ColorDefaults.UNSPECIFIED ? ColorDefaults.withAlpha(0.24f, bar) : trackColor;
        Combinable sized = SizeModifiers.height(SizeModifiers.sizeIn(modifier, 240, 0, 2), Height).then(new BarElement(progress, bar, track));
        Surface.layout(sized, BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false), null, composer);
    }

    static final class BarElement extends ModifierNodeElement {
        final float progress;
        final long color;
        final long trackColor;

        BarElement(float progress, long color, long trackColor) {
            this.progress = progress;
            this.color = color;
            this.trackColor = trackColor;
        }

        @Override
        public ModifierNode create() {
            return new BarNode(this);
        }

        @Override
        public void update(ModifierNode node) {
            ((BarNode) node).element = this;
            CanvasDrawScope.invalidateDraw(node);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BarElement && ((BarElement) other).progress == progress && ((BarElement) other).color == color && ((BarElement) other).trackColor == trackColor;
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(progress) * 31 + Long.hashCode(color)) * 31 + Long.hashCode(trackColor);
        }
    }

    /** Draws the track, then the filled part; an indeterminate bar draws a segment placed by the clock and asks for the next frame. */
    static final class BarNode extends ModifierNode implements Drawable2 {
        BarElement element;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BarNode(BarElement element) {
            this.element = element;
        }

        @Override
        public void draw(CanvasDrawScope scope) {
            long size = scope.drawContext.size;
            float width = Size.width(size);
            float height = Size.height(size);
            android.graphics.Canvas canvas = scope.drawContext.canvas.nativeCanvas;
            paint.setColor(ColorDefaults.toArgb(element.trackColor));
            canvas.drawRect(0f, 0f, width, height, paint);
            paint.setColor(ColorDefaults.toArgb(element.color));
            if (element.progress >= 0f) {
                canvas.drawRect(0f, 0f, width * element.progress, height, paint);
            } else {
                // one pass of the segment over the track takes 1.5 s
                float phase = (SystemClock.uptimeMillis() % 1500L) / 1500f;
                float start = (phase * 1.4f - 0.4f) * width;
                canvas.drawRect(Math.max(0f, start), 0f, Math.min(width, start + 0.4f * width), height, paint);
                CanvasDrawScope.invalidateDraw(this);
            }
            scope.drawContent();
        }
    }
}
