package app.ui;

/** A measurement feature switch (ArchiveReader kind 24 reads it). */
public final class FeatureFlags implements FlagValue {
    public static final BooleanFlag state = FlagFactory.DEFAULT.createFlag("measurement.feature.state", false);

    /** Loads this flag set (FlagSource's holder) before a flag of it is read. */
    public static void ensureLoaded() {
        FlagSource.INSTANCE.get();
    }
}
