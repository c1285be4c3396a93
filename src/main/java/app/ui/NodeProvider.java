package app.ui;

/** An animation spec with a duration: gives its vector animation for a converter. */
public interface NodeProvider extends RequestMapper {
    TimedInterval createNode();

    TimedInterval createInterval(MeasureScope converter);

    @Override
    default Resolver map(MeasureScope converter) {
        return createInterval(converter);
    }
}
