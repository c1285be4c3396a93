package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

/** Reads the emoji metadata of a mapped font file. */
public final class SupportUtils {

    private SupportUtils() {
    }

    /** The font's bytes as a read-only little-endian view, where the metadata table is looked up. */
    public static ByteBuffer readMetadata(MappedByteBuffer mapFile) {
        return mapFile.asReadOnlyBuffer().order(ByteOrder.LITTLE_ENDIAN);
    }
}
