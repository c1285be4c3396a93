/*
 * Text span that paints its characters with a shader from a lazily held value, after applying
 * brush alpha from the stored size to the paint. At construction it creates a mutable size state,
 * starting from a packed Size value, and hands this span to the ShaderFactory behind the lazy
 * value.
 */
package app.ui;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float size;
    public final MutableState2 sizeState;
    public final LazyState shaderLazy;

    public BrushSpan(ShaderBrush brush, float size) {
        this.brush = brush;
        this.size = size;
        Object initialSize = new Size(9205357640488583168L);
        this.sizeState = StateFactory.mutableStateOf(initialSize);
        this.shaderLazy = ComposeUiUtils.wrapComposable(new ShaderFactory(4, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha is applied before the shader is set, and the shader is read from the lazy holder
        // on every draw-state update.
        PaintUtils.applyBrushAlpha(textPaint, this.size);
        Object obj = this.shaderLazy.getValue();
        textPaint.setShader((Shader) obj);
    }
}
