package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The size records of an icon data file. A record is a type byte and a version byte followed by up to 32
 * little-endian ints, each zero or an allowed size; the parser lists every such run of at least one value.
 */
public final class RecordFile {
    public static final Set<Integer> ALLOWED_VALUES = new HashSet<>(Arrays.asList(64, 128, 256, 512, 1024, 2048, 4096));
    public static final Parser PARSER = new Parser();

    public final ArrayList records;

    public RecordFile(ArrayList records) {
        this.records = records;
    }

    public static final class Parser {
        public RecordFile parse(File file) throws IOException {
            byte[] data = Files.readAllBytes(file.toPath());
            ArrayList records = new ArrayList();
            for (int offset = 0; offset + 6 <= data.length; offset++) {
                ArrayList values = new ArrayList();
                for (int position = offset + 2; position + 4 <= data.length && values.size() < 32; position += 4) {
                    int value = (data[position] & 0xFF) | (data[position + 1] & 0xFF) << 8 | (data[position + 2] & 0xFF) << 16 | data[position + 3] << 24;
                    if (value != 0 && !ALLOWED_VALUES.contains(value)) {
                        break;
                    }
                    values.add(value);
                }
                if (!values.isEmpty()) {
                    records.add(new DataRecord(data[offset] & 0xFF, data[offset + 1] & 0xFF, values, offset));
                }
            }
            return new RecordFile(records);
        }

        public void writeIntLe(RandomAccessFile file, int value) throws IOException {
            file.write(new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)});
        }
    }
}
