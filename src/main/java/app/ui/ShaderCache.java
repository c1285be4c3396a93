package app.ui;

import android.graphics.RuntimeShader;

/** Runtime shaders by key, compiled from their source once. */
public interface ShaderCache {
    RuntimeShader getOrCreateShader(String key, String source);
}
