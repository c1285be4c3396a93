/*
 * Character span whose updateDrawState is empty, so styled text keeps its paint unchanged.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class PlainTextStyle extends CharacterStyle {
    @Override
    public final void updateDrawState(TextPaint tp) {
    }
}
