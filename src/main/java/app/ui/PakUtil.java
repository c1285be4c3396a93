/*
 * Patches data blocks and named entries inside a packed archive and holds several small interface
 * implementations chosen by a numeric kind. patchFiles compares an old and a new file, either
 * whole or chunk by chunk against a table of slots. Each changed part goes through
 * recompressBlock, which compresses with zlib, tries every level and strategy when the result is
 * too big, and finally tries the Zopfli routines, with an optional XOR layer from xorBytes.
 * findEntryByName locates a length-prefixed name in a table, and swapEntries and patchEntryId
 * rewrite such entries in a copy of the bytes. getValue and scaleRatio switch on kind, and most
 * other interface methods ignore it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import android.graphics.Typeface;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class PakUtil implements ValueSource, ScaleRule, NameConverter, CostModel, ComponentLookup, IntConverter, SharedHandler {
    public static PakUtil current;
    public static PakUtil shared;
    /**
     * Shared instances for kinds 23 to 29. getValue handles kinds 24 to 28, and every other kind,
     * including 23 and 29, falls to its default branch.
     */
    public static final PakUtil kind23 = new PakUtil(23);
    public static final PakUtil kind24 = new PakUtil(24);
    public static final PakUtil kind25 = new PakUtil(25);
    public static final PakUtil kind26 = new PakUtil(26);
    public static final PakUtil kind27 = new PakUtil(27);
    public static final PakUtil kind28 = new PakUtil(28);
    public static final PakUtil kind29 = new PakUtil(29);
    /**
     * Read only by getValue and scaleRatio.
     */
    public final int kind;

    public PakUtil(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both arguments and always builds a kind-7 instance.
     */
    public PakUtil(int i, int unused) {
        this(7);
    }

    // Copies the 4 bytes that end the source entry over the 4 bytes that end the target entry.
    public static final byte[] patchEntryId(final PakUtil pakUtil, final byte[] content, final Region2 sourceEntry, final Region2 targetEntry) {
        pakUtil.getClass();
        int sourceStart = sourceEntry.offset;
        int srcIdOffset = sourceStart + sourceEntry.length - 4;
        int targetStart = targetEntry.offset;
        int tgtIdOffset = targetStart + targetEntry.length - 4;
        // Both 4-byte ID slots must end inside content, otherwise an IllegalArgumentException is
        // thrown before anything is copied.
        if (srcIdOffset + 4 > content.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (tgtIdOffset + 4 > content.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Works on a copy, so the caller's array stays as it was. Example: a source region (6, 12)
        // gives the ID bytes 14..17, which overwrite the last 4 bytes of the target region.
        byte[] mutableContent = Arrays.copyOf(content, content.length);
        Intrinsics.checkNotNullExpressionValue(mutableContent, "copyOf(...)");
        ArraysKt.copyInto(ArraysKt.copyOfRange(content, srcIdOffset, srcIdOffset + 4), mutableContent, tgtIdOffset, 0, 4);
        return mutableContent;
    }

    /**
     * Returns the single region laid out as a 4-byte little-endian length, the ASCII name, a zero
     * byte and 4 more bytes. It throws if no such region or more than one is found.
     */
    public static final Region2 findEntryByName(final PakUtil pakUtil, final byte[] data, String entryName) {
        pakUtil.getClass();
        Charset asciiCharset = StandardCharsets.US_ASCII;
        Intrinsics.checkNotNullExpressionValue(asciiCharset, "US_ASCII");
        byte[] nameBytes = entryName.getBytes(asciiCharset);
        Intrinsics.checkNotNullExpressionValue(nameBytes, "getBytes(...)");
        ArrayList matchingRegions = new ArrayList<>();
        int currentIndex = 0;
        while (currentIndex <= data.length - nameBytes.length) {
            int foundIndex = -1;
            int searchEnd = currentIndex;
            // Naive byte-by-byte scan from currentIndex for the next full occurrence of the name.
            // foundIndex stays -1 when none is left.
            while (true) {
                if (searchEnd <= data.length - nameBytes.length) {
                    int k = 0;
                    while (true) {
                        if (k >= nameBytes.length) {
                            foundIndex = searchEnd;
                            break;
                        }
                        if (data[searchEnd + k] != nameBytes[k]) {
                            break;
                        }
                        k++;
                    }
                    if (foundIndex >= 0) {
                        currentIndex = foundIndex;
                        break;
                    }
                    searchEnd++;
                } else {
                    break;
                }
            }
            if (foundIndex < 0) {
                break;
            }
            // The name is preceded by its little-endian length, which counts the terminating zero.
            int candidateOffset = currentIndex - 4;
            if (candidateOffset >= 0) {
                int declaredLength = (data[candidateOffset] & 255) | ((data[candidateOffset + 1] & 255) << 8) | ((data[candidateOffset + 2] & 255) << 16) | ((data[candidateOffset + 3] & 255) << 24);
                // The length must equal name length plus one, so that the prefix counts the
                // trailing zero, and the byte before the name must not be a digit.
                if (declaredLength == nameBytes.length + 1 && (currentIndex == 0 || !Character.isDigit((char) data[currentIndex - 1]))) {
                    int terminatorIndex = currentIndex + nameBytes.length;
                    // The zero terminator is required, and at least 4 more bytes must follow it.
                    if (terminatorIndex + 4 < data.length && data[terminatorIndex] == 0) {
                        // Example: name "abc" found at index 10 gives region (6, 12), covering 4
                        // length bytes, 3 name bytes, the zero and 4 trailing bytes (6..17).
                        matchingRegions.add(new Region2(candidateOffset, nameBytes.length + 9));
                    }
                }
            }
            // Steps only one byte past the match, so overlapping occurrences are still examined.
            currentIndex++;
        }
        // Zero matches and several matches both throw IllegalArgumentException with a message
        // naming the entry.
        if (matchingRegions.isEmpty()) {
            throw new IllegalArgumentException("图标表内没有找到独立 ID: ".concat(entryName).toString());
        }
        if (matchingRegions.size() != 1) {
            throw new IllegalArgumentException(("图标表内找到多个独立 ID: " + entryName + "，共 " + matchingRegions.size() + " 个").toString());
        }
        return (Region2) CollectionsKt.single(matchingRegions);
    }

    /**
     * Returns a new array in which the two byte regions have traded places, leaving content
     * untouched.
     */
    public static final byte[] swapEntries(final PakUtil pakUtil, final byte[] content, final Region2 sourceEntry, final Region2 targetEntry) {
        pakUtil.getClass();
        int s1 = sourceEntry.offset;
        int l1 = sourceEntry.length;
        int s2 = targetEntry.offset;
        int l2 = targetEntry.length;
        // Two regions with the same offset are rejected, even when their lengths differ.
        if (s1 == s2) {
            throw new IllegalArgumentException("源图标和目标图标是同一个条目");
        }
        // With equal lengths, each region is copied into the other's slot, and no other byte
        // moves.
        if (l1 == l2) {
            byte[] maskContent = Arrays.copyOf(content, content.length);
            Intrinsics.checkNotNullExpressionValue(maskContent, "copyOf(...)");
            int sAStart = sourceEntry.offset;
            byte[] sA = ArraysKt.copyOfRange(content, sAStart, sAStart + l1);
            int sBStart = targetEntry.offset;
            byte[] sB = ArraysKt.copyOfRange(content, sBStart, sBStart + l2);
            ArraysKt.copyInto(sB, maskContent, sourceEntry.offset, 0, sB.length);
            ArraysKt.copyInto(sA, maskContent, targetEntry.offset, 0, sA.length);
            return maskContent;
        }
        // With unequal lengths the array is rebuilt, so the lower region must come first for the
        // slices to be in order.
        Region2 entryA = s1 < s2 ? sourceEntry : targetEntry;
        Region2 entryB = s1 < s2 ? targetEntry : sourceEntry;
        byte[] lowBytes = ArraysKt.copyOfRange(content, entryA.offset, entryA.offset + entryA.length);
        byte[] highBytes = ArraysKt.copyOfRange(content, entryB.offset, entryB.offset + entryB.length);
        // Concatenates prefix, higher region, middle, lower region and suffix. Example: length 20,
        // A=(2,3) and B=(10,5) give 2+5+5+3+5=20 bytes. B's bytes now start at 2 and A's at 12,
        // and the middle moves by 2.
        byte[] result = ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.copyOfRange(content, 0, entryA.offset), highBytes), ArraysKt.copyOfRange(content, entryA.offset + entryA.length, entryB.offset)), lowBytes), ArraysKt.copyOfRange(content, entryB.offset + entryB.length, content.length));
        // Guards the total length, so offsets after both regions keep their meaning.
        if (result.length != content.length) {
            throw new IllegalArgumentException("图标 NameMap 交换后文件长度发生变化");
        }
        return result;
    }

    /**
     * nowrap is false, so the output is a complete zlib stream with header and Adler-32 trailer.
     * Deflater.end in finally frees the native memory, even on failure.
     */
    public static byte[] deflate(byte[] payload, int level, int strategy) {
        Deflater nativeDeflater = new Deflater(level, false);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(payload.length);
        try {
            nativeDeflater.setStrategy(strategy);
            nativeDeflater.setInput(payload);
            // finish() must come before the loop, or finished() would never turn true for a single
            // input.
            nativeDeflater.finish();
            byte[] tmpBuffer = new byte[8192];
            while (!nativeDeflater.finished()) {
                int compressedBytesCount = nativeDeflater.deflate(tmpBuffer);
                // Stops when no output was produced and the deflater wants input, which ends the
                // loop instead of spinning.
                if (compressedBytesCount <= 0 && nativeDeflater.needsInput()) {
                    break;
                }
                buffer.write(tmpBuffer, 0, compressedBytesCount);
            }
            return buffer.toByteArray();
        } finally {
            nativeDeflater.end();
        }
    }

    /**
     * Returns the shortest of 27 zlib encodings: levels 1 to 9 crossed with the default, filtered
     * and Huffman-only strategies.
     */
    public static byte[] deflateBest(byte[] data) {
        byte[] largeLevel = deflate(data, 9, 0);
        byte[] best = largeLevel;
        int[] strategies = {0, 1, 2};
        for (int strategyIndex = 0; strategyIndex < 3; strategyIndex++) {
            int currentStrategy = strategies[strategyIndex];
            for (int currentLevel = 1; currentLevel < 10; currentLevel++) {
                // Level 9 with the default strategy is already the baseline, so it is skipped.
                // Only a strictly shorter output replaces best, so on ties the earlier try wins.
                if (currentStrategy != 0 || currentLevel != 9) {
                    byte[] currentBest = deflate(data, currentLevel, currentStrategy);
                    if (currentBest.length < best.length) {
                        best = currentBest;
                    }
                }
            }
        }
        return best;
    }

    public static Typeface createTypeface(String typefaceFamilyName, FontWeight weight, int style) {
        // Style 0, normal weight and a null or empty family name need no derived face, so the
        // platform default is returned directly.
        if (style == 0 && Intrinsics.areEqual(weight, FontWeight.Normal) && (typefaceFamilyName == null || typefaceFamilyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // A null family falls back to the default face. An empty but non-null name is still passed
        // to Typeface.create.
        Typeface sourceTypeface = typefaceFamilyName == null ? Typeface.DEFAULT : Typeface.create(typefaceFamilyName, 0);
        // Applies the numeric weight, and treats only style 1 as italic.
        return Typeface.create(sourceTypeface, weight.weight, style == 1);
    }

    /**
     * Encodes one block to fit maxSize, escalating effort for ZLIB only. The returned array can
     * still be larger than maxSize, so callers must check it.
     */
    public static byte[] recompressBlock(final byte[] data, final CompressionType compressionType, final boolean isXor, int maxSize, String entryName, final InfoLogger onLogInfo) throws DecodeException {
        byte[] decompressedSource;
        // Ordinal 0 passes the bytes through, ordinal 1 is zlib at level 9, and ordinal 2 (ZSTD)
        // is refused.
        switch (compressionType.ordinal()) {
            case 0:
                decompressedSource = data;
                break;
            case 1:
                decompressedSource = deflate(data, 9, 0);
                break;
            case 2:
                throw new DecodeException(null, "ZSTD block safe reimport is not supported yet");
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The XOR layer goes on after compression. A block that fits needs nothing further.
        byte[] finalResult = xorBytes(decompressedSource, isXor);
        // Non-ZLIB blocks are returned as they are, even when oversized.
        if (finalResult.length <= maxSize || compressionType != CompressionType.ZLIB) {
            return finalResult;
        }

        onLogInfo.log("数据块需要增强压缩：" + entryName);

        // The exhaustive search runs on the raw input, and its result gets the same XOR layer
        // before the size test.
        byte[] bestDeflate = deflateBest(data);
        byte[] recompressed = xorBytes(bestDeflate, isXor);
        if (recompressed.length <= maxSize) {
            onLogInfo.log("增强压缩完成：" + entryName + " " + finalResult.length + " -> " + recompressed.length + "/" + maxSize);
            return recompressed;
        }

        // Zopfli Logic
        ZopfliState zopfliState = new ZopfliState();
        zopfliState.iterations = 10;
        // outPtr and outSizePtr are single-slot holders that the Zopfli calls update. The final
        // copy reads the buffer and its used size from them.
        byte[][] outPtr = new byte[][]{new byte[1]};
        int[] outSizePtr = new int[]{0};
        int dataSize = data.length;
        byte[] bpPtr = new byte[]{0};

        // Adler-32 checksum of the uncompressed data, written after the deflate stream
        long a = 1;
        long b = 0;
        int aIdx = 0;
        int remaining = dataSize;
        while (remaining > 0) {
            // 5550 bytes per round keeps the sums small enough before each modulo. Example: the
            // single byte 0x01 gives a=2 and b=2, so adler32 is 0x00020002.
            int chunkSize = remaining > 5550 ? 5550 : remaining;
            remaining -= chunkSize;
            for (int k = 0; k < chunkSize; k++) {
                a += data[aIdx + k] & 0xFF;
                b += a;
            }
            a %= 65521;
            b %= 65521;
            aIdx += chunkSize;
        }
        long adler32 = (b << 16) | a;

        // Header bytes 0x78 and 0x01 form 30721, a multiple of 31, as the zlib header check
        // requires.
        Zopfli.appendByte((byte) 120, outPtr, outSizePtr); // CMF
        Zopfli.appendByte((byte) (30721 & 255), outPtr, outSizePtr); // FLG

        int pos = 0;
        while (pos < dataSize) {
            // The input is fed in 20,000,000-byte parts, and only the last carries the final flag.
            // Example: 45,000,000 bytes give parts ending at 20M, 40M and 45M.
            boolean isFinal = (pos + 20000000) >= dataSize;
            int chunkEnd = pos + (isFinal ? (dataSize - pos) : 20000000);
            Zopfli.deflatePart(zopfliState, isFinal, data, pos, chunkEnd, bpPtr, outPtr, outSizePtr);
            pos = chunkEnd;
        }

        // The zlib trailer stores Adler-32 most significant byte first.
        Zopfli.appendByte((byte) (adler32 >> 24), outPtr, outSizePtr);
        Zopfli.appendByte((byte) (adler32 >> 16), outPtr, outSizePtr);
        Zopfli.appendByte((byte) (adler32 >> 8), outPtr, outSizePtr);
        Zopfli.appendByte((byte) adler32, outPtr, outSizePtr);

        byte[] zopfliResult = Arrays.copyOf(outPtr[0], outSizePtr[0]);
        Intrinsics.checkNotNullExpressionValue(zopfliResult, "copyOf(...)");

        // The Zopfli output is inflated and compared with the input before use, and any mismatch
        // aborts with IllegalArgumentException.
        boolean decompressionMatches = false;
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(zopfliResult);
            // The output buffer is exactly the input size, so a stream that would inflate to more
            // bytes stops unfinished and fails the check.
            byte[] checkOutput = new byte[data.length];
            int offset = 0;
            while (true) {
                if (inflater.finished() || offset >= checkOutput.length) {
                    decompressionMatches = inflater.finished() && offset == data.length && Arrays.equals(checkOutput, data);
                    break;
                }
                int count = inflater.inflate(checkOutput, offset, checkOutput.length - offset);
                if (count == 0) {
                    // No progress with more input or a dictionary needed means the stream is
                    // incomplete, and the check stays false.
                    if (inflater.needsInput() || inflater.needsDictionary()) {
                        break;
                    }
                } else {
                    offset += count;
                }
            }
        } catch (DataFormatException e) {
            // an undecodable stream counts as a mismatch
        } finally {
            inflater.end();
        }

        if (!decompressionMatches) {
            throw new IllegalArgumentException("Zopfli produced an invalid ZLIB stream");
        }

        byte[] xoredZopfli = xorBytes(zopfliResult, isXor);
        // The Zopfli result is taken only when strictly shorter than the zlib search result.
        byte[] candidate = Intrinsics.compare(recompressed.length, xoredZopfli.length) > 0 ? xoredZopfli : recompressed;
        // The first level-9 result wins whenever it is no larger than the best candidate.
        if (Intrinsics.compare(finalResult.length, candidate.length) <= 0) {
            candidate = finalResult;
        }

        onLogInfo.log("增强压缩完成：" + entryName + " " + finalResult.length + " -> " + candidate.length + "/" + maxSize);
        return candidate;
    }

    /**
     * When isXor is false, the same array is returned, not a copy. Otherwise each byte of a copy
     * is XORed with 0x79, and applying it twice restores the input.
     */
    public static byte[] xorBytes(byte[] data, boolean isXor) {
        if (!isXor) {
            return data;
        }
        byte[] newContent = Arrays.copyOf(data, data.length);
        Intrinsics.checkNotNullExpressionValue(newContent, "copyOf(...)");
        Iterator<Integer> iterator = ArraysKt.getIndices(newContent).iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            newContent[index] = (byte) (newContent[index] ^ 0x79);
        }
        return newContent;
    }

    /**
     * Reads four unsigned bytes, least significant first. Example: 01 02 03 04 gives 0x04030201.
     * EOFException propagates if fewer remain.
     */
    public static int readIntLe(RandomAccessFile randomAccessFile) throws IOException {
        int b0 = randomAccessFile.readUnsignedByte();
        int b1 = randomAccessFile.readUnsignedByte();
        int b2 = randomAccessFile.readUnsignedByte();
        int b3 = randomAccessFile.readUnsignedByte();
        return (b3 << 24) | (b0 | (b1 << 8) | (b2 << 16));
    }

    public static long readLongLe(RandomAccessFile randomAccessFile) throws IOException {
        // Each half is masked to 32 bits so a negative low int does not sign-extend into the high
        // half.
        long low = readIntLe(randomAccessFile) & 0xFFFFFFFFL;
        long high = readIntLe(randomAccessFile) & 0xFFFFFFFFL;
        return low | (high << 32);
    }

    /**
     * Writes only the changed parts of newFile into output, at their slot offsets, and returns how
     * many slots were rewritten. Any exception, checked ones included, is rethrown unwrapped.
     */
    public static int patchFiles(RandomAccessFile output, BlockTask task, File oldFile, File newFile, String name, InfoLogger logger) {
        try {
            CompressionType compressionType = task.compression;
            ArrayList<BlockEntry> chunkTable = task.chunks;

            // Without a chunk table the whole file is one block written at task.offset, and the
            // result is 0 or 1.
            if (chunkTable.isEmpty()) {
                // Byte comparison happens only when the lengths match, and files of different
                // length are always rewritten.
                boolean sameLength = oldFile.length() == newFile.length();
                if (sameLength) {
                    byte[] buf1 = new byte[65536];
                    byte[] buf2 = new byte[65536];
                    try (FileInputStream oldFis = new FileInputStream(oldFile);
                         BufferedInputStream oldBis = new BufferedInputStream(oldFis, 8192);
                         FileInputStream newFis = new FileInputStream(newFile);
                         BufferedInputStream newBis = new BufferedInputStream(newFis, 8192)) {

                        boolean equal = true;
                        while (true) {
                            int n1 = oldBis.read(buf1);
                            int n2 = newBis.read(buf2);
                            // Differing read counts end the comparison as unequal. Both reaching
                            // end of stream together means every byte matched.
                            if (n1 != n2) {
                                equal = false;
                                break;
                            }
                            if (n1 < 0) {
                                break;
                            }

                            boolean chunkEqual = true;
                            for (int i = 0; i < n1; i++) {
                                if (buf1[i] != buf2[i]) {
                                    chunkEqual = false;
                                    break;
                                }
                            }

                            if (!chunkEqual) {
                                equal = false;
                                break;
                            }
                        }

                        // An identical file writes nothing.
                        if (equal) {
                            return 0;
                        }
                    }
                }

                byte[] data = FileUtils.readBytes(newFile);
                byte[] finalBlockData = recompressBlock(data, compressionType, task.xorEncoded, task.maxSize, name, logger);

                // The block has no other slot to go to, so an oversized result is fatal.
                if (finalBlockData.length > task.maxSize) {
                    throw new IllegalArgumentException(("Block too large and has no chunk table: " + name + ", " + finalBlockData.length + " > " + task.maxSize).toString());
                }

                logger.log("Changed block " + name + ": " + data.length + " -> " + finalBlockData.length + "/" + task.maxSize);
                output.seek(task.offset);
                output.write(finalBlockData);
                return 1;
            }

            // The longer file's length drives the walk. Each table entry covers the next chunkSize
            // bytes, and entries past the end of the data are skipped.
            long fileLength = Math.max(oldFile.length(), newFile.length());
            int chunkSize = task.chunkSize;

            try (RandomAccessFile oldRaf = new RandomAccessFile(oldFile, "r");
                 RandomAccessFile newRaf = new RandomAccessFile(newFile, "r")) {

                int changedChunksCount = 0;
                int chunkIndex = 0;
                long remainingLength = fileLength;
                // Both buffers are reused for every chunk. oldBytes can keep stale bytes past
                // oldRead, but the oldRead test below already marks such a chunk as changed.
                byte[] oldBytes = new byte[chunkSize];
                byte[] newBytes = new byte[chunkSize];

                for (BlockEntry chunkEntry : chunkTable) {
                    int index = chunkIndex++;
                    // Skipped entries still take an index, so the "#index" labels match table
                    // positions.
                    if (remainingLength <= 0) {
                        continue;
                    }

                    int bytesToRead = (int) Math.min(chunkSize, remainingLength);
                    // Caps the old read at what the old file has left, never below zero. If the
                    // new file is the shorter one, its readFully throws EOFException.
                    int oldRead = (int) Math.max(0, Math.min(bytesToRead, oldRaf.length() - oldRaf.getFilePointer()));
                    oldRaf.readFully(oldBytes, 0, oldRead);
                    newRaf.readFully(newBytes, 0, bytesToRead);
                    remainingLength -= bytesToRead;

                    boolean chunkEqual = oldRead == bytesToRead;
                    for (int i = 0; i < bytesToRead; i++) {
                        if (oldBytes[i] != newBytes[i]) {
                            chunkEqual = false;
                            break;
                        }
                    }
                    if (chunkEqual) continue;

                    byte[] finalBytes;
                    // Full chunks pass newBytes itself. Pass-through without XOR can return that
                    // same array, so it is written out before the next read overwrites it.
                    if (bytesToRead == chunkSize) {
                        finalBytes = newBytes;
                    } else {
                        finalBytes = Arrays.copyOf(newBytes, bytesToRead);
                        Intrinsics.checkNotNullExpressionValue(finalBytes, "copyOf(...)");
                    }

                    // Each chunk gets its own slot capacity as the size limit and a "name#index"
                    // label in the log.
                    byte[] finalCompressed = recompressBlock(
                            finalBytes,
                            compressionType,
                            task.xorEncoded,
                            chunkEntry.capacity,
                            name + "#" + index,
                            logger
                    );

                    if (finalCompressed.length > chunkEntry.capacity) {
                        throw new IllegalArgumentException(("Block too large: " + name + "#" + index + ", " + finalCompressed.length + " > " + chunkEntry.capacity).toString());
                    }

                    output.seek(chunkEntry.offset);
                    output.write(finalCompressed);
                    changedChunksCount++;
                    logger.log("Changed block " + name + "#" + index + ": " + bytesToRead + " -> " + finalCompressed.length + "/" + chunkEntry.capacity);
                }

                // Data left after the last entry means the table cannot hold the file, and nothing
                // more is done for it. Chunks before this point have already been written.
                if (remainingLength != 0) {
                    throw new IllegalArgumentException(("PAK chunk table is shorter than DAT: " + name).toString());
                }
                return changedChunksCount;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getValue() {
        // Each kind reads one flag or config value. Kinds 26, 28 and the default build a typed
        // entry from the id number, key and default given inline.
        switch (this.kind) {
            case 24:
                PlatformValue platformValue = (PlatformValue) PlatformRegistry.INSTANCE.lazyHolder.value;
                boolean platformEnabled = (Boolean) PlatformFlag.flag.get();
                return platformEnabled;
            case 25:
                ValueInfo valueInfo = (ValueInfo) PreferencesProvider.INSTANCE.lazyHolder.value;
                boolean measurementEnabled = (Boolean) MeasurementFlags2.fixStopBundlingFlag.get();
                return measurementEnabled;
            case 26:
                List sections = ConfigKeys.keys;
                ConfigHolder.INSTANCE.get();
                return (String) ConfigDefaults.defaultKey.typedString(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
            case 27:
                List configSections = ConfigKeys.keys;
                ValueBox valueBox = (ValueBox) SingletonProvider.INSTANCE.lazy.value;
                return (String) ValueCache.flag.get();
            case 28:
                List upConfig = ConfigKeys.keys;
                ConfigHolder.INSTANCE.get();
                // The long setting, default 10000, is narrowed to int.
                return (int) ((Long) ConfigDefaults.defaultKey.typedLong(68, 10000L, "measurement.upload.max_conversions_per_day").get()).longValue();
            default:
                List uploadUrlConfig = ConfigKeys.keys;
                ConfigHolder.INSTANCE.get();
                return (String) ConfigDefaults.defaultKey.typedString(78, "measurement.upload.url", "https://app-measurement.com/a").get();
        }
    }

    @Override
    public long scaleRatio(long srcSize, long dstSize) {
        switch (this.kind) {
            case 0:
                // Kind 0 takes the larger of the two per-half ratios. Example: src (100, 50) and
                // dst (200, 200) give max(2, 4) = 4 in both halves.
                float scale = Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)), Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL)));
                int intScale = Float.floatToRawIntBits(scale);
                int unused = Fields.value;
                return ((long) intScale & 0xFFFFFFFFL) | ((long) intScale << 32);
            default:
                // Every other kind uses only the high-half ratio, so the same example gives 2.
                float s = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                int i = Float.floatToRawIntBits(s);
                int unused2 = Fields.value;
                return ((long) i & 0xFFFFFFFFL) | ((long) i << 32);
        }
    }

    @Override
    public String convertName(String s, String s2) {
        return null;
    }

    @Override
    public double computeDouble(int i, int i2, Object obj) {
        DataBlock stats = (DataBlock) obj;
        double[] dArr = stats.literalCosts;
        if (i2 == 0) {
            return dArr[i];
        }
        int lengthSymbol = Zopfli.LENGTH_SYMBOLS[i];
        int lengthExtraBits = Zopfli.LENGTH_EXTRA_BITS[i];
        int distSymbol = Zopfli.distSymbol(i2);
        int distExtraBits = Zopfli.distExtraBits(i2);
        return dArr[lengthSymbol] + lengthExtraBits + stats.distanceCosts[distSymbol] + distExtraBits;
    }

    @Override
    public void logInstallResult(int resultCode, Object o) {
        String resultName;
        if (resultCode == 1) {
            resultName = "RESULT_INSTALL_SUCCESS";
        } else if (resultCode == 2) {
            resultName = "RESULT_ALREADY_INSTALLED";
        } else if (resultCode == 3) {
            resultName = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (resultCode == 4) {
            resultName = "RESULT_NOT_WRITABLE";
        } else if (resultCode == 5) {
            resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        } else if (resultCode == 6) {
            resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        } else if (resultCode == 7) {
            resultName = "RESULT_IO_EXCEPTION";
        } else if (resultCode == 8) {
            resultName = "RESULT_PARSE_EXCEPTION";
        } else if (resultCode == 10) {
            resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        } else if (resultCode == 11) {
            resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        } else {
            resultName = "";
        }

        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) o);
        }
    }

    @Override
    public boolean isRegistered(Class cls) {
        return false;
    }

    @Override
    public int mapForward(int i) {
        return i;
    }

    @Override
    public int mapBackward(int i) {
        return i;
    }

    @Override
    public Provider2 getProvider(Class cls) {
        // Any call throws IllegalStateException.
        throw new IllegalStateException("This should never be called.");
    }

    /**
     * Returns 0 when the range is well-formed UTF-8, and -1 at the first malformed sequence. A
     * sequence cut off by inLimitExcl returns a nonzero state describing the partial bytes.
     */
    public int findInvalidUtf8(byte[] inArray, int inIndexIncl, int inLimitExcl) {
        int inIndex = inIndexIncl;
        // Fast path over the leading ASCII bytes, which are non-negative as Java bytes.
        while (inIndex < inLimitExcl && inArray[inIndex] >= 0) {
            inIndex++;
        }
        if (inIndex >= inLimitExcl) {
            return 0;
        }
        while (inIndex < inLimitExcl) {
            int byte1Index = inIndex + 1;
            int b0 = inArray[inIndex];
            if (b0 < 0) {
                // A lead byte below -32 (0xE0) starts a two-byte sequence. When the limit cuts it
                // off, the lead byte itself is returned as the state.
                if (b0 < -32) {
                    if (byte1Index >= inLimitExcl) {
                        return b0;
                    }
                    // Leads 0xC0 and 0xC1 are overlong, and a continuation must be at most -65
                    // (0xBF).
                    if (b0 < -62 || inArray[byte1Index] > -65) {
                        return -1;
                    }
                    inIndex += 2;
                } else if (b0 < -16) {
                    if (byte1Index >= inLimitExcl - 1) {
                        return Utf8.incompleteStateFor(inArray, byte1Index, inLimitExcl);
                    }
                    int byte2Index = inIndex + 2;
                    int b1 = inArray[byte1Index];
                    // After 0xE0 the second byte must be at least 0xA0, which excludes overlong
                    // forms. After 0xED it must be below 0xA0, which excludes surrogates. Example:
                    // E2 82 AC passes.
                    if (b1 <= -65 && ((b0 != -32 || b1 >= -96) && (b0 != -19 || b1 < -96))) {
                        inIndex = inIndex + 3;
                        if (inArray[byte2Index] > -65) {
                            return -1;
                        }
                    } else {
                        return -1;
                    }
                } else {
                    // Four-byte leads from 0xF0. Fewer than three following bytes within the limit
                    // yields the incomplete state.
                    if (byte1Index >= inLimitExcl - 2) {
                        return Utf8.incompleteStateFor(inArray, byte1Index, inLimitExcl);
                    }
                    int byte2Index = inIndex + 2;
                    int b1 = inArray[byte1Index];
                    if (b1 <= -65) {
                        // The bit test passes only when lead and second byte together stay between
                        // U+10000 and U+10FFFF, and it rejects leads above 0xF4.
                        if (((b1 + 112) + (b0 << 28)) >> 30 == 0) {
                            int byte3Index = inIndex + 3;
                            if (inArray[byte2Index] <= -65) {
                                inIndex = inIndex + 4;
                                if (inArray[byte3Index] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                    return -1;
                }
            } else {
                inIndex = byte1Index;
            }
        }
        return 0;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so any Throwable leaves without a throws
        // clause. The return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
