/*
 * Answers inset queries from the platform WindowInsets it wraps. Each type mask is converted with
 * InsetsTypeMapper, and each result is wrapped as a ViewStyle.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCompat extends InsetsBase {
    /**
     * A shared holder for insets that are already consumed, created with null as its first
     * argument.
     */
    public static final WindowInsetsHolder CONSUMED_INSETS = WindowInsetsHolder.of(null, WindowInsets.CONSUMED);

    public InsetsCompat(WindowInsetsHolder windowInsetsCompat, WindowInsets insets) {
        super(windowInsetsCompat, insets);
    }

    public InsetsCompat(WindowInsetsHolder windowInsetsCompat, InsetsCompat other) {
        super(windowInsetsCompat, other);
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public ViewStyle getInsets(int type) {
        return ViewStyle.of(this.platformInsets.getInsets(InsetsTypeMapper.toPlatform(type)));
    }

    @Override
    public ViewStyle getInsetsIgnoringVisibility(int type) {
        // Unlike getInsets, the platform here also counts insets of bars that are currently
        // hidden.
        return ViewStyle.of(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatform(type)));
    }

    @Override
    public boolean isVisible(int type) {
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatform(type));
    }
}
