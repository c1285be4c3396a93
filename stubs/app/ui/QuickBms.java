package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Stand-in for the QuickBMS command line, which the app runs with its pak script (PakPatcher
 * writes it next to each prepared pak). The real program is a native binary that can't run
 * here; this does what the script asks of it for the app's pak layout:
 *   quickbms -o SCRIPT PAK OUTDIR   extracts every indexed file into OUTDIR
 *   quickbms -l SCRIPT PAK          lists "HEADER_OFFSET SIZE NAME" per file
 * Pak layout: a 44-byte footer (magic 0x5A6F12E1, version, index offset, index size, hash), an
 * index (mount point, file count, then name and entry record per file), and for each file its
 * entry record followed by the data. An entry record: 20-byte hash, offset (0 before the data, the
 * record's own position in the index), size, flags (bit 0 = zlib), stored size, 21 reserved bytes,
 * chunk count, chunks (absolute start and end), chunk size, XOR flag (chunks XORed with 0x79).
 */
public final class QuickBms {
    public static final int MAGIC = 0x5A6F12E1;

    private QuickBms() {
    }

    /** Runs one command line (without the program name); returns the exit code. */
    public static int run(List<String> args, PrintStream out, PrintStream err) {
        try {
            if (args.size() == 4 && args.get(0).equals("-o")) {
                extract(new File(args.get(2)), new File(args.get(3)), out);
                return 0;
            }
            if (args.size() == 3 && args.get(0).equals("-l")) {
                list(new File(args.get(2)), out);
                return 0;
            }
            err.println("Error: usage quickbms [-o|-l] SCRIPT INPUT [OUTPUT]");
            return 1;
        } catch (IOException | RuntimeException | DataFormatException e) {
            err.println("Error: " + e.getMessage());
            return 2;
        }
    }

    static void list(File pak, PrintStream out) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(pak, "r")) {
            long[] index = readFooter(raf);
            raf.seek(index[0]);
            readString(raf);
            int count = readInt(raf);
            for (int i = 0; i < count; i++) {
                String name = readString(raf);
                long[] entry = readEntry(raf);
                out.println(entry[0] + " " + entry[1] + " " + name);
            }
        }
    }

    static void extract(File pak, File outDir, PrintStream out) throws IOException, DataFormatException {
        try (RandomAccessFile raf = new RandomAccessFile(pak, "r")) {
            long[] index = readFooter(raf);
            raf.seek(index[0]);
            readString(raf);
            int count = readInt(raf);
            for (int i = 0; i < count; i++) {
                String name = readString(raf);
                long[] entry = readEntry(raf);
                long indexPosition = raf.getFilePointer();
                byte[] data = readData(raf, entry);
                File target = new File(outDir, name);
                if (!target.getCanonicalPath().startsWith(outDir.getCanonicalPath() + File.separator)) {
                    throw new IOException("bad file name " + name);
                }
                target.getParentFile().mkdirs();
                try (FileOutputStream stream = new FileOutputStream(target)) {
                    stream.write(data);
                }
                out.println(name);
                raf.seek(indexPosition);
            }
        }
    }

    // Returns {indexOffset, indexSize}.
    private static long[] readFooter(RandomAccessFile raf) throws IOException {
        if (raf.length() < 44) {
            throw new IOException("not a pak file");
        }
        raf.seek(raf.length() - 44);
        if (readInt(raf) != MAGIC) {
            throw new IOException("pak footer magic not found");
        }
        readInt(raf);
        long offset = readLong(raf);
        long size = readLong(raf);
        if (offset < 0 || size < 0 || offset + size > raf.length() - 44) {
            throw new IOException("pak index out of range");
        }
        return new long[]{offset, size};
    }

    // Reads an entry record at the file pointer; returns {offset, size, flags, storedSize, chunkSize, xor, count, starts..., ends...}.
    private static long[] readEntry(RandomAccessFile raf) throws IOException {
        raf.skipBytes(20);
        long offset = readLong(raf);
        long size = readLong(raf);
        int flags = readInt(raf);
        long stored = readLong(raf);
        raf.skipBytes(21);
        int count = readInt(raf);
        if (count < 0 || count > 8192) {
            throw new IOException("bad chunk count " + count);
        }
        long[] entry = new long[7 + count * 2];
        for (int i = 0; i < count; i++) {
            entry[7 + i * 2] = readLong(raf);
            entry[8 + i * 2] = readLong(raf);
        }
        entry[0] = offset;
        entry[1] = size;
        entry[2] = flags;
        entry[3] = stored;
        entry[4] = readInt(raf);
        entry[5] = raf.readUnsignedByte();
        entry[6] = count;
        return entry;
    }

    private static byte[] readData(RandomAccessFile raf, long[] indexEntry) throws IOException, DataFormatException {
        raf.seek(indexEntry[0]);
        long[] entry = readEntry(raf);
        int size = (int) entry[1];
        if ((entry[2] & 1) == 0) {
            byte[] data = new byte[size];
            raf.readFully(data);
            return data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(size);
        int count = (int) entry[6];
        for (int i = 0; i < count; i++) {
            long start = entry[7 + i * 2];
            byte[] block = new byte[(int) (entry[8 + i * 2] - start)];
            raf.seek(start);
            raf.readFully(block);
            if (entry[5] != 0) {
                for (int k = 0; k < block.length; k++) {
                    block[k] ^= 0x79;
                }
            }
            Inflater inflater = new Inflater();
            try {
                inflater.setInput(block);
                byte[] buffer = new byte[(int) Math.min(entry[4], size - out.size())];
                int done = 0;
                while (done < buffer.length && !inflater.finished()) {
                    int n = inflater.inflate(buffer, done, buffer.length - done);
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                        throw new IOException("truncated chunk " + i);
                    }
                    done += n;
                }
                out.write(buffer, 0, done);
            } finally {
                inflater.end();
            }
        }
        if (out.size() != size) {
            throw new IOException("size mismatch " + out.size() + " != " + size);
        }
        return out.toByteArray();
    }

    private static String readString(RandomAccessFile raf) throws IOException {
        int length = readInt(raf);
        if (length <= 0 || length > 4096) {
            throw new IOException("bad name length " + length);
        }
        byte[] bytes = new byte[length];
        raf.readFully(bytes);
        return new String(bytes, 0, length - 1, StandardCharsets.UTF_8);
    }

    private static int readInt(RandomAccessFile raf) throws IOException {
        return raf.readUnsignedByte() | (raf.readUnsignedByte() << 8) | (raf.readUnsignedByte() << 16) | (raf.readUnsignedByte() << 24);
    }

    private static long readLong(RandomAccessFile raf) throws IOException {
        return (readInt(raf) & 0xFFFFFFFFL) | ((long) readInt(raf) << 32);
    }
}
