/*
 * Static wrappers that create a RuntimeShader from shader source and that build a LineBreakConfig
 * and apply it to a StaticLayout builder.
 */
package app.ui;

import android.graphics.RuntimeShader;
import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public abstract class TextLayoutHelper {
    public static RuntimeShader createRuntimeShader(String shaderSource) {
        // The platform rejects source it cannot compile by throwing an IllegalArgumentException.
        return new RuntimeShader(shaderSource);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }
}
