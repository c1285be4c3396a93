package app.ui;

import java.util.Arrays;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's port of the Zopfli deflate compressor (Google's C library), which
 * PakUtil.recompressBlock tries last when a block doesn't fit its room. A full port would outgrow
 * its one caller, so deflatePart writes its part as a raw deflate stream made by zlib at level 9
 * instead: valid output, just not Zopfli's smaller one. The deflate symbol tables are the real
 * ones (RFC 1951), as the app's cost models use them.
 */
public final class Zopfli {
    private static final int[] LENGTH_BASE = {3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 19, 23, 27, 31, 35, 43, 51, 59, 67, 83, 99, 115, 131, 163, 195, 227, 258};
    private static final int[] LENGTH_EXTRA = {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 0};
    private static final int[] DIST_BASE = {1, 2, 3, 4, 5, 7, 9, 13, 17, 25, 33, 49, 65, 97, 129, 193, 257, 385, 513, 769, 1025, 1537, 2049, 3073,
            4097, 6145, 8193, 12289, 16385, 24577};

    /** Deflate length symbol (257..285) of each match length 0..258 (0 below 3). */
    public static final int[] LENGTH_SYMBOLS = new int[259];
    /** Extra bits of each match length 0..258. */
    public static final int[] LENGTH_EXTRA_BITS = new int[259];

    static {
        for (int length = 3; length <= 258; length++) {
            int symbol = LENGTH_BASE.length - 1;
            while (LENGTH_BASE[symbol] > length) {
                symbol--;
            }
            LENGTH_SYMBOLS[length] = 257 + symbol;
            LENGTH_EXTRA_BITS[length] = LENGTH_EXTRA[symbol];
        }
    }

    private Zopfli() {
    }

    /** Deflate distance symbol (0..29) of a distance 1..32768. */
    public static int distSymbol(int dist) {
        int symbol = DIST_BASE.length - 1;
        while (DIST_BASE[symbol] > dist) {
            symbol--;
        }
        return symbol;
    }

    public static int distExtraBits(int dist) {
        int symbol = distSymbol(dist);
        return symbol < 4 ? 0 : (symbol - 2) / 2;
    }

    /** Appends one byte to out[0], which holds outSize[0] bytes, growing it by doubling. */
    public static void appendByte(byte value, byte[][] out, int[] outSize) {
        if (outSize[0] == out[0].length) {
            out[0] = Arrays.copyOf(out[0], Math.max(1, out[0].length * 2));
        }
        out[0][outSize[0]++] = value;
    }

    /**
     * Appends in[start, end) as deflate blocks to out, the last block marked final when isFinal.
     * Each part ends byte-aligned (a sync flush), so bitPointer stays 0 and parts join as one stream.
     */
    public static void deflatePart(ZopfliState options, boolean isFinal, byte[] in, int start, int end, byte[] bitPointer, byte[][] out, int[] outSize) {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        try {
            deflater.setInput(in, start, end - start);
            if (isFinal) {
                deflater.finish();
            }
            byte[] buffer = new byte[65536];
            while (true) {
                int n = isFinal ? deflater.deflate(buffer) : deflater.deflate(buffer, 0, buffer.length, Deflater.SYNC_FLUSH);
                for (int i = 0; i < n; i++) {
                    appendByte(buffer[i], out, outSize);
                }
                if (isFinal ? deflater.finished() : n < buffer.length) {
                    break;
                }
            }
        } finally {
            deflater.end();
        }
        bitPointer[0] = 0;
    }
}
