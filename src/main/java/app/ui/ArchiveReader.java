/*
 * Locates, validates and decompresses a chunked, zlib-compressed entry inside a file, and also
 * implements several unrelated interfaces whose behaviour depends on an int kind. parseHeader
 * checks the header at an entry offset and builds an ArchiveInfo. readChunks then uses that
 * ArchiveInfo to read each chunk, optionally XOR-unmask it through xorDecode, inflate it through
 * inflateZlib, and join the results. The little-endian readers serve parseHeader. Instances hold
 * only kind, which selects branches in getValue, mergeFloatPair and toString; the other interface
 * methods ignore it.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class ArchiveReader implements ValueSource, FrameSink, FloatPairMerger, ConfigSource, CostModel, SharedStrategy, SharedDefaults, FlagProvider {
    /**
     * Shared instances for kinds 23 through 29; getValue has explicit cases for 23 to 28, and 29
     * goes to its default branch.
     */
    public static final ArchiveReader CODE_23 = new ArchiveReader(23);
    public static final ArchiveReader CODE_24 = new ArchiveReader(24);
    public static final ArchiveReader CODE_25 = new ArchiveReader(25);
    public static final ArchiveReader CODE_26 = new ArchiveReader(26);
    public static final ArchiveReader CODE_27 = new ArchiveReader(27);
    public static final ArchiveReader CODE_28 = new ArchiveReader(28);
    public static final ArchiveReader CODE_29 = new ArchiveReader(29);
    /**
     * Chooses the switch branch in getValue, mergeFloatPair and toString; a kind missing from a
     * switch takes that switch's default branch.
     */
    public final int kind;

    public ArchiveReader(int i) {
        this.kind = i;
    }

    /**
     * Produces exactly i bytes from one zlib stream, header and checksum included since nowrap is
     * false; a stream yielding more than i bytes stops at i without error, while fewer throws
     * DecodeException.
     */
    public static byte[] inflateZlib(int i, boolean z, byte[] bArr) throws DecodeException {
        // xorDecode returns a new array, so the caller's buffer is left unmasked.
        if (z) {
            bArr = xorDecode(bArr);
        }
        Inflater inflater = new Inflater(false);
        byte[] bArr2 = new byte[i];
        int i2 = 0;
        try {
            inflater.setInput(bArr);
            // The loop ends once i bytes exist or the stream reports its end; each pass writes
            // into the space still left in the buffer.
            while (i2 < i && !inflater.finished()) {
                int iInflate = inflater.inflate(bArr2, i2, i - i2);
                if (iInflate == 0) {
                    if (inflater.needsDictionary()) {
                        throw new DecodeException(null, "Hidden BattleItem zlib dictionary is unsupported");
                    }
                    // No input left before the stream ended: break out so the size check below
                    // reports the shortfall instead of looping.
                    if (inflater.needsInput()) {
                        break;
                    }
                }
                i2 += iInflate;
            }
            // Example: with i = 65536 and a chunk that inflates to 40000 bytes, the message reads
            // 40000 != 65536.
            if (i2 != i) {
                throw new DecodeException(null, "Hidden BattleItem zlib size mismatch: " + i2 + " != " + i);
            }
            return bArr2;
        } catch (DataFormatException e) {
            throw new DecodeException("Hidden BattleItem zlib decode failed", e);
        } finally {
            // Releases the native zlib state on every path, including the thrown DecodeException.
            inflater.end();
        }
    }

    /**
     * Each chunk is read raw at its recorded offset and inflated; j counts the decoded bytes still
     * expected, so the last chunk asks only for the remainder.
     */
    public static byte[] readChunks(File file, ArchiveInfo archiveInfo) throws IOException, DecodeException {
        ArrayList<byte[]> arrayList = new ArrayList<>();
        long j = archiveInfo.size;
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        int length;
        try {
            Iterator it2 = archiveInfo.chunks.iterator();
            length = 0;
            while (it2.hasNext()) {
                ChunkLocation chunkLocation = (ChunkLocation) it2.next();
                // Example: size 10000 with chunkSize 4096 requests 4096, 4096, then 1808 bytes;
                // inflateZlib returns exactly that many, so j reaches 0.
                int iMin = (int) Math.min(archiveInfo.chunkSize, j);
                byte[] bArr = new byte[chunkLocation.length];
                randomAccessFile.seek(chunkLocation.offset);
                randomAccessFile.readFully(bArr);
                byte[] bArrInflateZlib = inflateZlib(iMin, archiveInfo.compressed, bArr);
                arrayList.add(bArrInflateZlib);
                length += bArrInflateZlib.length;
                j -= (long) bArrInflateZlib.length;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(randomAccessFile, th);
            }
        }
        // The success path closes the file here because the try has no finally block.
        randomAccessFile.close();
        // length is the sum of decoded chunk sizes; the chunks are copied back to back in the
        // order the header listed them.
        byte[] bArr2 = new byte[length];
        int length2 = 0;
        for (byte[] bArr3 : arrayList) {
            ArraysKt.copyInto(bArr3, bArr2, length2, 0, bArr3.length);
            length2 += bArr3.length;
        }
        return bArr2;
    }

    /**
     * Runs a SuspendTask built from the preset, scan and file on the default dispatcher; the
     * return value is whatever withContext yields for this continuation, either the result or the
     * suspension marker.
     */
    public static Object readAsync(File file, TableScan tableScan, QualityPreset qualityPreset, ResumableContinuation resumableContinuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(Dispatchers.getDefault(), new SuspendTask(qualityPreset, tableScan, file, null, 2), resumableContinuation);
    }

    /**
     * Little-endian: the first byte read is least significant, so bytes 01 02 03 04 give
     * 0x04030201; it throws EOFException if fewer than four bytes remain.
     */
    public static int readIntLE(RandomAccessFile randomAccessFile) throws IOException {
        int unsignedByte = randomAccessFile.readUnsignedByte();
        int unsignedByte2 = randomAccessFile.readUnsignedByte();
        int unsignedByte3 = randomAccessFile.readUnsignedByte();
        return (randomAccessFile.readUnsignedByte() << 24) | unsignedByte | (unsignedByte2 << 8) | (unsignedByte3 << 16);
    }

    /**
     * Decodes the same way from an array; the top byte needs no mask because shifting by 24
     * discards its sign-extension bits. Requires i + 3 to be inside the array.
     */
    public static int readIntAt(byte[] bArr, int i) {
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | (bArr[i + 3] << 24);
    }

    /**
     * Reads the low word first, since Java evaluates left to right; masking keeps the low word's
     * sign bit from filling the high half.
     */
    public static long readLongLE(RandomAccessFile randomAccessFile) throws IOException {
        return (readIntLE(randomAccessFile) & 4294967295L) | ((4294967295L & readIntLE(randomAccessFile)) << 32);
    }

    // Reads the chunk table of an entry header; any malformed or unreadable header yields null.
    public static ArchiveInfo parseHeader(RandomAccessFile randomAccessFile, long j, long j2) {
        try {
            // The header fields start 20 bytes past entry offset j, and the first long must be
            // zero.
            randomAccessFile.seek(j + 20);
            if (readLongLE(randomAccessFile) != 0) {
                return null;
            }
            // This gives the decoded size, a flag int and the stored span. Both longs must be
            // positive, bit 0 of the flags must be set, and the span may not exceed the bound j2.
            long longLE2 = readLongLE(randomAccessFile);
            int intLE = readIntLE(randomAccessFile);
            long longLE3 = readLongLE(randomAccessFile);
            if (longLE2 <= 0 || (intLE & 1) == 0 || longLE3 <= 0 || longLE3 > j2) {
                return null;
            }
            // The chunk count follows 21 skipped bytes and must lie in 1 to 8192, which also caps
            // the list allocation.
            randomAccessFile.skipBytes(21);
            int intLE2 = readIntLE(randomAccessFile);
            if (1 > intLE2 || intLE2 >= 8193) {
                return null;
            }
            ArrayList arrayList = new ArrayList(intLE2);
            for (int i = 0; i < intLE2; i++) {
                long longLE4 = readLongLE(randomAccessFile);
                long longLE5 = readLongLE(randomAccessFile);
                // Each table entry is a start/end pair; end must exceed start and stay within j2,
                // and ChunkLocation stores the start plus the difference as its length.
                if (longLE4 < 0 || longLE5 <= longLE4 || longLE5 > j2) {
                    return null;
                }
                arrayList.add(new ChunkLocation(longLE4, (int) (longLE5 - longLE4)));
            }
            // The chunk size and a compressed flag byte follow the table, and the pointer after
            // them is where chunk data must begin.
            int intLE3 = readIntLE(randomAccessFile);
            boolean z = randomAccessFile.readUnsignedByte() != 0;
            long filePointer = randomAccessFile.getFilePointer();
            // The chunk size must be 4096 to 1048576, the count must equal the size divided by
            // chunk size rounded up, and data must start right after the header; for example, size
            // 10000 with 4096 needs (10000 + 4095) / 4096 = 3 chunks.
            if (4096 <= intLE3 && intLE3 < 1048577 && ((longLE2 + intLE3) - 1) / intLE3 == intLE2 && ((ChunkLocation) CollectionUtils.first(arrayList)).offset == filePointer) {
                Iterator it2 = arrayList.iterator();
                long j3 = filePointer;
                // Chunks must appear in rising offset order without overlap; j3 ends as the end of
                // the last chunk.
                while (it2.hasNext()) {
                    ChunkLocation chunkLocation = (ChunkLocation) it2.next();
                    if (chunkLocation.offset < j3) {
                        return null;
                    }
                    j3 = chunkLocation.length + chunkLocation.offset;
                }
                // The last chunk must end inside the stored span that begins at the header end,
                // and that span must end within j2.
                if (j3 <= filePointer + longLE3 && filePointer + longLE3 <= j2) {
                    return new ArchiveInfo(j, longLE2, longLE3, intLE3, z, arrayList);
                }
                return null;
            }
            return null;
        } catch (Throwable th) {
            Object objCreateFailure = ResultKt.createFailure(th);
            return (ArchiveInfo) (objCreateFailure instanceof Failure ? null : objCreateFailure);
        }
    }

    /**
     * Returns a new array of the same length with each byte XORed with 121; bytes are boxed
     * through a list before being copied back.
     */
    public static byte[] xorDecode(byte[] bArr) {
        ArrayList arrayList = new ArrayList(bArr.length);
        for (byte b : bArr) {
            arrayList.add(Byte.valueOf((byte) (b ^ 121)));
        }
        byte[] bArr2 = new byte[arrayList.size()];
        Iterator it2 = arrayList.iterator();
        int i = 0;
        while (it2.hasNext()) {
            bArr2[i] = ((Number) it2.next()).byteValue();
            i++;
        }
        return bArr2;
    }

    // Returns the list stored at the given offset, replacing it with a mutable copy when needed.
    public static final ProtoList getMutableList(long j, Object obj) {
        // A frozen list is replaced in the field by a mutable copy, so later calls get that same
        // instance back; the capacity is 10 for an empty list, otherwise double the size, so 7
        // elements become 14.
        ProtoList growableList = (ProtoList) BuildFlags.unsafe.getObject(j, obj);
        if (!((MutableListBase) growableList).isMutable) {
            int size = growableList.size();
            growableList = growableList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
            BuildFlags.putObject(j, obj, growableList);
        }
        return growableList;
    }

    /**
     * Kinds 23 and 24 give boxed booleans from flags, 26 a cached string, 25 and the default
     * branch string settings, and 27 and 28 int settings, each read with a key and a default.
     */
    @Override
    public Object getValue() {
        switch (this.kind) {
            case 23: {
                PlatformValue platformValue = (PlatformValue) PlatformRegistry.INSTANCE.lazyHolder.value;
                boolean booleanValue = (Boolean) PlatformFlag.enabled.get();
                return new Boolean(booleanValue);
            }
            case 24: {
                FlagValue flagValue = (FlagValue) FlagSource.INSTANCE.value.value;
                boolean booleanValue = (Boolean) FeatureFlags.state.get();
                return new Boolean(booleanValue);
            }
            case 25:
                List list = ConfigKeys.keys;
                ConfigHolder.INSTANCE.get();
                return (String) ConfigDefaults.defaultKey.typedString(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
            case 26:
                List list2 = ConfigKeys.keys;
                ValueBox singletonValue = (ValueBox) SingletonProvider.INSTANCE.lazy.value;
                return (String) ValueCache.value.get();
            case 27:
                List list3 = ConfigKeys.keys;
                ConfigHolder.INSTANCE.get();
                // The long setting, default 50000, is cast to int, so values beyond int range
                // wrap.
                return Integer.valueOf((int) ((Long) ConfigDefaults.defaultKey.typedLong(72, 50000L, "measurement.upload.max_public_events_per_day").get()).longValue());
            case 28:
                List list4 = ConfigKeys.keys;
                ConfigHolder.INSTANCE.get();
                return Integer.valueOf((int) ((Long) ConfigDefaults.defaultKey.typedLong(20, 100000L, "measurement.store.max_stored_events_per_app").get()).longValue());
            default:
                List list5 = ConfigKeys.keys;
                ConfigHolder.INSTANCE.get();
                // Every kind not listed above, 29 included, reads this string setting.
                return (String) ConfigDefaults.defaultKey.typedString(44, "measurement.sgtm.service_upload_apps_list", "").get();
        }
    }

    /**
     * Each long packs two floats, with the first in the high 32 bits and the second in the low 32
     * bits, and the result packs a single float into both halves.
     */
    @Override
    public long mergeFloatPair(long j, long j2) {
        switch (this.kind) {
            case 0:
                // Divides the low float of j2 by the low float of j; for example, 6.0 over 2.0
                // puts 3.0 in each half.
                long j3 = j & 4294967295L;
                long j4 = j2 & 4294967295L;
                float fIntBitsToFloat = Float.intBitsToFloat((int) j4) / Float.intBitsToFloat((int) j3);
                long packed = (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L) | (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32);
                int fieldValue = Fields.value;
                return packed;
            default:
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j >> 32));
                float fIntBitsToFloat3 = Float.intBitsToFloat((int) (j & 4294967295L));
                float fIntBitsToFloat4 = Float.intBitsToFloat((int) (j2 >> 32));
                float fIntBitsToFloat5 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                // When j fits inside j2 in both dimensions, the scale is 1.0; otherwise
                // Dispatcher2.mergeFloat supplies it.
                if (fIntBitsToFloat2 <= fIntBitsToFloat4 && fIntBitsToFloat3 <= fIntBitsToFloat5) {
                    int iFloatToRawIntBits = Float.floatToRawIntBits(1.0f);
                    long packed2 = (iFloatToRawIntBits & 4294967295L) | (((long) iFloatToRawIntBits) << 32);
                    int fieldValue2 = Fields.value;
                    return packed2;
                }
                float fMergeFloat = Dispatcher2.mergeFloat(j, j2);
                long packed3 = (Float.floatToRawIntBits(fMergeFloat) & 4294967295L) | (((long) Float.floatToRawIntBits(fMergeFloat)) << 32);
                int fieldValue3 = Fields.value;
                return packed3;
        }
    }

    @Override
    public int getCount() {
        return 8;
    }

    /**
     * Bit cost of a deflate symbol using fixed Huffman code lengths. A zero i2 means literal i,
     * costing 8 bits up to 143 and 9 above. Otherwise the cost is 7 or 8 bits for the length
     * symbol, 5 for the distance code, plus both extra-bit counts. For example, symbol 265 with 1
     * extra bit and a distance with 3 extra bits costs 7 + 5 + 3 + 1 = 16.
     */
    @Override
    public double computeDouble(int i, int i2, Object obj) {
        double d = 8.0d;
        if (i2 == 0) {
            if (i <= 143) {
                return 8.0d;
            }
            return 9.0d;
        }
        int iExtraBits = Zopfli.distExtraBits(i2);
        int limit = Zopfli.LENGTH_EXTRA_BITS[i];
        return (Zopfli.LENGTH_SYMBOLS[i] <= 279 ? 7.0d : d) + 5.0d + iExtraBits + limit;
    }

    @Override
    public void reset(int i, Object obj) {
    }

    /**
     * Converts j to pixels through the outer coordinator and forwards the call to writeEntry with
     * Drawing.TAG; it passes a fixed 1 in place of i.
     */
    @Override
    public void write(LayoutNode layoutNode, long j, ResultCollector resultCollector, int i, boolean z) {
        LayoutNode layoutAzimuth = layoutNode;
        Drawing drawing = (Drawing) layoutAzimuth.outerCoordinator;
        FrameSink pathRef = Drawing.TAG;
        long pixels = drawing.toPixels(j);
        ((Drawing) layoutAzimuth.outerCoordinator).writeEntry(Drawing.TAG, pixels, resultCollector, 1, z);
    }

    /**
     * Rejects a node only when its semantics configuration exists and clears semantics; a null
     * configuration counts as accepted.
     */
    @Override
    public boolean canHandle(LayoutNode layoutNode) {
        SemanticsConfiguration semanticsConfiguration = layoutNode.getSemanticsConfiguration();
        return !(semanticsConfiguration != null && semanticsConfiguration.isClearingSemantics);
    }

    @Override
    public boolean accept(ModifierNode node) {
        return false;
    }

    /**
     * j packs the popup width in the high half and the height in the low half; the result packs x
     * high and y low.
     */
    public long calculatePopupPosition(IntRect anchorBounds, IntRect windowBounds, LayoutDirection2 layoutDirection2, long j, IntRect intRect3, Orientation2 orientation2) {
        Intrinsics.checkNotNull(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNull(windowBounds, "windowBounds");
        int i = windowBounds.top;
        int i2 = windowBounds.bottom;
        Intrinsics.checkNotNull(layoutDirection2, "layoutDirection");
        Intrinsics.checkNotNull(intRect3, "popupMargin");
        int i3 = intRect3.top;
        int i4 = intRect3.bottom;
        int i5 = intRect3.right;
        int i6 = intRect3.left;
        Orientation2 resolvedOrientation = ComposerHashing.resolveOrientation(orientation2, layoutDirection2);
        Orientation2 orientation22 = Orientation2.End;
        // When orientation resolves to End, the popup's right edge aligns to the anchor's right
        // edge minus the right margin; otherwise its left edge sits at the anchor's left edge plus
        // the left margin.
        int i7 = resolvedOrientation == orientation22 ? (anchorBounds.right - ((int) (j >> 32))) - i5 : anchorBounds.left + i6;
        int i8 = anchorBounds.bottom;
        int i9 = (int) (j & 4294967295L);
        // The popup goes below the anchor if the room there exceeds its height, else above if that
        // room does, else it is centred on the anchor. For example, with window 0 to 1000, anchor
        // 850 to 900 and height 200, below offers only 100, so y is 650 minus the top margin.
        int i10 = i2 - i8 > i9 ? i8 + i4 : anchorBounds.top - i > i9 ? (anchorBounds.top - i9) - i3 : ((anchorBounds.getHeight() / 2) + anchorBounds.top) - (i9 / 2);
        int i11 = windowBounds.left;
        int i12 = (windowBounds.right - ((int) (j >> 32))) - i5;
        // The upper clamp bound is raised to the lower one when the popup is wider than the
        // window, so coerceIn never sees an empty range.
        int iCoerceIn = RangesKt.coerceIn(i7, i11, i12 < i11 ? i11 : i12);
        int i13 = i + i3;
        int i14 = (i2 - i9) - i4;
        // For the same reason, the vertical lower bound is pulled down to the upper bound when the
        // height does not fit.
        return (((long) RangesKt.coerceIn(i10, i13 > i14 ? i14 : i13, i14)) & 4294967295L) | (((long) iCoerceIn) << 32);
    }

    public Padding defaultPadding() {
        return new Padding(0, 8, 0, 8);
    }

    /**
     * Kinds 15 and 16 have fixed labels; every other kind uses Object's default string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                return "SharingStarted.Lazily";
            case 16:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    /**
     * obj is ignored; only kind is stored.
     */
    public ArchiveReader(int i, Object obj) {
        this.kind = i;
    }
}
