package app.ui;

/** The measure policy of a lazy layout: measures the items it needs through the scope. */
public interface MeasureFactory {
    MeasureResult measure(DelegatingMeasureScope scope, long constraints);
}
