package app.ui;

import android.content.ContextWrapper;
import android.view.WindowMetrics;

/** Works out the metrics of the window that a context shows in. */
public interface WindowMetricsHelper {
    LayoutWindowMetrics translateWindowMetrics(WindowMetrics windowMetrics, float density);

    LayoutWindowMetrics currentWindowMetrics(ContextWrapper context, DensityCompatHelper densityCompatHelper);
}
