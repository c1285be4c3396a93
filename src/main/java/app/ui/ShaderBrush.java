package app.ui;

import android.graphics.Paint;
import android.graphics.Shader;

/** A brush that paints with a shader made for the size of the area drawn; the shader is kept while the size stays. */
public abstract class ShaderBrush extends ColorFilter2 {
    private Shader cachedShader;
    private long cachedSize = Size.UNSPECIFIED;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(long size, Paint paint, float alpha) {
        if (this.cachedShader == null || this.cachedSize != size) {
            this.cachedShader = createShader(size);
            this.cachedSize = size;
        }
        paint.setColor(0xFF000000);
        paint.setShader(this.cachedShader);
        paint.setAlpha(Math.round(alpha * 255.0f));
    }
}
