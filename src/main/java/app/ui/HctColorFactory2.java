/*
 * Builds ColorPalette values in three ways: from an Hct colour, from an ARGB int via Hct, or from
 * a hue and chroma pair whose tone is found by search. The hue and chroma fill the same palette
 * positions that fromHct takes from the colour. It also averages two ARGB colours per channel.
 * Instances come only through the constructors taking a marker or an int, because the no-argument
 * one is private.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import app.ui.Hct;

public final class HctColorFactory2 {
    private HctColorFactory2() {
    }

    public static final int access$averageArgb(HctColorFactory2 factory, int i, int i2) {
        return factory.averageArgb(i, i2);
    }

    /**
     * Each red, green and blue byte is the rounded mean of the inputs and alpha is forced to 0xFF;
     * e.g. 0x80000000 and 0xFF0000FF give blue (0+255)/2 = 127.5, rounded to 128, so 0xFF000080.
     */
    private final int averageArgb(int i, int i2) {
        float f = 2;
        return ((MathKt.roundToInt((((i >>> 16) & 255) + ((i2 >>> 16) & 255)) / f) & 255) << 16) | -16777216 | ((MathKt.roundToInt((((i >>> 8) & 255) + ((i2 >>> 8) & 255)) / f) & 255) << 8) | (MathKt.roundToInt(((i & 255) + (i2 & 255)) / f) & 255);
    }

    public final ColorPalette fromHct(Hct color) {
        Intrinsics.checkNotNullParameter(color, "");
        return new ColorPalette(color.hue, color.chroma, color);
    }

    public final ColorPalette fromHueAndChroma(double d, double d2) {
        PitchCache frequencyRangeFinder = new PitchCache(d, d2);
        int i = 0;
        int i2 = 100;
        Hct hctAtFrequency;
        // Binary search over tone 0..100 for a tone that reaches the requested chroma
        while (true) {
            HctColorFactory companion = Hct.solver;
            // The loop ends with the lower bound as the chosen tone, passed to Hct.solver together
            // with both PitchCache fields.
            if (i >= i2) {
                hctAtFrequency = companion.from(frequencyRangeFinder.lowFrequency, frequencyRangeFinder.highFrequency, i);
                break;
            }
            // For example the first midpoint is 50; if its cached value is short of the target but
            // below the value at 51, the next window is 51..100.
            int i3 = (i + i2) / 2;
            double cachedValue = frequencyRangeFinder.getCachedValue(i3);
            int next = i3 + 1;
            boolean z = cachedValue < frequencyRangeFinder.getCachedValue(next);
            // Once the midpoint's cached value is within 0.01 of highFrequency, the window closes
            // toward tone 50. The lower bound rises to the midpoint when it is at least as far
            // from 50 as the upper bound, otherwise the upper bound drops to it. i == i3 means
            // only two tones remain, which ends the search.
            if (frequencyRangeFinder.getCachedValue(i3) >= frequencyRangeFinder.highFrequency - 0.01d) {
                if (Math.abs(i - 50) >= Math.abs(i2 - 50)) {
                    if (i == i3) {
                        hctAtFrequency = companion.from(frequencyRangeFinder.lowFrequency, frequencyRangeFinder.highFrequency, i);
                        break;
                    }
                    i = i3;
                    continue;
                }
            } else if (z) {
                i = next;
                continue;
            }
            i2 = i3;
        }
        return new ColorPalette(d, d2, hctAtFrequency);
    }

    public final ColorPalette fromInt(int i) {
        return fromHct(new Hct(i));
    }

    public HctColorFactory2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public HctColorFactory2(int i) {
    }
}
