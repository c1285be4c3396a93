package app.ui;

/** The measurement platform switches (PakUtil and ArchiveReader read them as flag values). */
public final class PlatformFlag implements PlatformValue {
    public static final BooleanFlag flag = FlagFactory.DEFAULT.createFlag("measurement.platform.flag", false);
    public static final BooleanFlag enabled = FlagFactory.DEFAULT.createFlag("measurement.platform.enabled", false);
}
