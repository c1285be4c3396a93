/*
 * Draws a tint and then every recorded area's layer into a draw scope. It fills the tint first,
 * then saves canvas state, begins a layer and calls applySize with blurRadius. Next it combines
 * sizeOffset with the node's packed size into one outer translation. For each area it reads the
 * position with snapshot read observation suspended, translates there, draws the layer if it is
 * live and non-empty, and translates back. The saved canvas state is restored on the normal path
 * and on every throwing path.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HazeDrawLambda implements Function1 {
    /**
     * Supplies the tint, the packed size combined with sizeOffset, and the list of areas to draw.
     */
    public final HazeDrawingNode hazeState;

    public final float blurRadius;

    /**
     * Packed pair of floats that FloatValue.offsetBy combines with hazeState.packedSize to get the
     * outer translation.
     */
    public final long sizeOffset;

    public HazeDrawLambda(HazeDrawingNode hazeState, float blurRadius, long sizeOffset) {
        this.hazeState = hazeState;
        this.blurRadius = blurRadius;
        this.sizeOffset = sizeOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            DrawScope2 drawScope2 = (DrawScope2) obj;
            Intrinsics.checkNotNullParameter(drawScope2, "$this$record");
            long j = HazeColors.tint(this.hazeState);
            // The tint is drawn only when it differs from 16L. It is drawn before the layer
            // begins, so it sits beneath every area.
            if (j != 16L) {
                DrawScope2.drawColorRectDefaults(drawScope2, j, 0L, 0L, 0.0f, 0, 126);
            }
            DrawingContext drawContext = drawScope2.getDrawContext();
            // The saved state is restored at 75, 226 or 229, so the layer and the canvas changes
            // never reach drawing that happens after this lambda.
            long savedState = drawContext.saveState();
            drawContext.getCanvas().beginLayer();
            long areaOffset;
            long packedSize;
            try {
                Canvas2 canvas2 = (Canvas2) drawContext.canvas;
                // areaOffset is shared across loop iterations. It is reset to 0 after each area
                // (152), so an area without a usable position never inherits the previous area's
                // offset.
                areaOffset = 0L;
                canvas2.applySize(this.blurRadius, this.blurRadius, 0L);
                packedSize = FloatValue.offsetBy(this.sizeOffset, this.hazeState.packedSize);
            } catch (Throwable th) {
                InlineHelpers.restoreState(drawContext, savedState);
                throw th;
            }
            // Sign bits stay clear only when both packed floats are finite
            long nonFiniteBits = ((((packedSize & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L) & 0x8000000080000000L);
            SnapshotCompanion snapshot = ThreadSnapshot.Companion;
            try {
                // The outer translation is applied only when both halves are finite and the pair
                // is not zero. For example, a packed (10f, 20f) gives translate(10, 20), which the
                // finally block undoes. Otherwise the else branch at 158 draws the same areas
                // untranslated.
                if (nonFiniteBits == 0L && !FloatValue.isEqual(packedSize, 0L)) {
                    // The high 32 bits hold the x float bits and the low 32 bits hold the y float
                    // bits.
                    float intBitsToFloat = Float.intBitsToFloat((int) (packedSize >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                    ((Canvas2) drawScope2.getDrawContext().canvas).translate(intBitsToFloat, intBitsToFloat2);
                    try {
                        for (Area area : (List<Area>) this.hazeState.areas) {
                            // Any haze-child area aborts the whole draw with
                            // IllegalArgumentException. The catch at 225 still restores the canvas
                            // state.
                            if (area.isHazeChild) {
                                throw new IllegalArgumentException("Combinable.haze nodes can not draw Combinable.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Combinable.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
                            }
                            ThreadSnapshot threadSnapshot = snapshot.getCurrentThreadSnapshot();
                            Function1 observableScopeInvalidator;
                            if (threadSnapshot != null) {
                                observableScopeInvalidator = threadSnapshot.getReadObserver();
                            } else {
                                observableScopeInvalidator = null;
                            }
                            // Position reads happen with read observation switched off, so this
                            // draw does not subscribe to position changes. restoreNonObservable
                            // runs on both the success path and the throwing path.
                            ThreadSnapshot previousSnapshot = snapshot.makeCurrentNonObservable(threadSnapshot);
                            long packedSize2;
                            try {
                                packedSize2 = area.getPackedSize();
                            } catch (Throwable th) {
                                snapshot.restoreNonObservable(threadSnapshot, previousSnapshot, observableScopeInvalidator);
                                throw th;
                            }
                            // A packed NaN pair marks an unspecified offset
                            if ((packedSize2 & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                                // For an unspecified (NaN) position, areaOffset keeps 0 and the
                                // area is drawn without its own translation.
                                areaOffset = packedSize2;
                            }
                            snapshot.restoreNonObservable(threadSnapshot, previousSnapshot, observableScopeInvalidator);
                            // This applies the same finite-and-non-zero test as the outer offset.
                            // The finally block undoes the area translation even if drawLayer
                            // throws.
                            if (((((areaOffset & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L) & 0x8000000080000000L) == 0L
                                    && !FloatValue.isEqual(areaOffset, 0L)) {
                                float intBitsToFloat3 = Float.intBitsToFloat((int) (areaOffset >> 32));
                                float intBitsToFloat4 = Float.intBitsToFloat((int) (areaOffset & 4294967295L));
                                ((Canvas2) drawScope2.getDrawContext().canvas).translate(intBitsToFloat3, intBitsToFloat4);
                                try {
                                    // The layer is skipped if it is null, already released, or has
                                    // a width or height of 0 or less. Width is in the high 32 bits
                                    // of size and height in the low 32 bits.
                                    RecordedLayer graphicsLayer = area.getLayer();
                                    if (graphicsLayer != null) {
                                        if (graphicsLayer.released) {
                                            graphicsLayer = null;
                                        }
                                        if (graphicsLayer != null) {
                                            long size = graphicsLayer.size;
                                            if ((int) (size >> 32) <= 0 || (int) (size & 4294967295L) <= 0) {
                                                graphicsLayer = null;
                                            }
                                        }
                                    }
                                    if (graphicsLayer != null) {
                                        GraphicsLayer.drawLayer(drawScope2, graphicsLayer);
                                    }
                                } finally {
                                    ((Canvas2) drawScope2.getDrawContext().canvas).translate(-intBitsToFloat3, -intBitsToFloat4);
                                }
                            } else {
                                // The area position is zero or non-finite here, so the layer is
                                // drawn at the current origin under the same live and size checks.
                                RecordedLayer graphicsLayer2 = area.getLayer();
                                if (graphicsLayer2 != null) {
                                    if (graphicsLayer2.released) {
                                        graphicsLayer2 = null;
                                    }
                                    if (graphicsLayer2 != null) {
                                        long size = graphicsLayer2.size;
                                        if ((int) (size >> 32) <= 0 || (int) (size & 4294967295L) <= 0) {
                                            graphicsLayer2 = null;
                                        }
                                    }
                                }
                                if (graphicsLayer2 != null) {
                                    GraphicsLayer.drawLayer(drawScope2, graphicsLayer2);
                                }
                            }
                            // Reset so the next area starts from no offset.
                            areaOffset = 0L;
                        }
                    } finally {
                        ((Canvas2) drawScope2.getDrawContext().canvas).translate(-intBitsToFloat, -intBitsToFloat2);
                    }
                } else {
                    // Mirrors the first loop without the outer translation. Here an unspecified
                    // position is zeroed in place instead of being carried in a separate variable.
                    for (Area area2 : (List<Area>) this.hazeState.areas) {
                        if (area2.isHazeChild) {
                            throw new IllegalArgumentException("Combinable.haze nodes can not draw Combinable.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Combinable.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
                        }
                        ThreadSnapshot threadSnapshot2 = snapshot.getCurrentThreadSnapshot();
                        Function1 observableScopeInvalidator2;
                        if (threadSnapshot2 != null) {
                            observableScopeInvalidator2 = threadSnapshot2.getReadObserver();
                        } else {
                            observableScopeInvalidator2 = null;
                        }
                        ThreadSnapshot previousSnapshot2 = snapshot.makeCurrentNonObservable(threadSnapshot2);
                        long packedSize3;
                        try {
                            packedSize3 = area2.getPackedSize();
                        } catch (Throwable th2) {
                            snapshot.restoreNonObservable(threadSnapshot2, previousSnapshot2, observableScopeInvalidator2);
                            throw th2;
                        }
                        // A packed NaN pair marks an unspecified offset
                        if ((packedSize3 & 0x7fffffff7fffffffL) == 9205357640488583168L) {
                            packedSize3 = 0L;
                        }
                        snapshot.restoreNonObservable(threadSnapshot2, previousSnapshot2, observableScopeInvalidator2);
                        if (((((packedSize3 & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L) & 0x8000000080000000L) == 0L
                                && !FloatValue.isEqual(packedSize3, 0L)) {
                            float intBitsToFloat5 = Float.intBitsToFloat((int) (packedSize3 >> 32));
                            float intBitsToFloat6 = Float.intBitsToFloat((int) (packedSize3 & 4294967295L));
                            ((Canvas2) drawScope2.getDrawContext().canvas).translate(intBitsToFloat5, intBitsToFloat6);
                            try {
                                RecordedLayer graphicsLayer3 = area2.getLayer();
                                if (graphicsLayer3 != null) {
                                    if (graphicsLayer3.released) {
                                        graphicsLayer3 = null;
                                    }
                                    if (graphicsLayer3 != null) {
                                        long size = graphicsLayer3.size;
                                        if ((int) (size >> 32) <= 0 || (int) (size & 4294967295L) <= 0) {
                                            graphicsLayer3 = null;
                                        }
                                    }
                                }
                                if (graphicsLayer3 != null) {
                                    GraphicsLayer.drawLayer(drawScope2, graphicsLayer3);
                                }
                            } finally {
                                ((Canvas2) drawScope2.getDrawContext().canvas).translate(-intBitsToFloat5, -intBitsToFloat6);
                            }
                            // Skips the untranslated draw below once the area has been drawn at
                            // its offset.
                            continue;
                        }
                        // This path handles areas whose position is zero, non-finite or
                        // unspecified.
                        RecordedLayer graphicsLayer4 = area2.getLayer();
                        if (graphicsLayer4 != null) {
                            if (graphicsLayer4.released) {
                                graphicsLayer4 = null;
                            }
                            if (graphicsLayer4 != null) {
                                long size = graphicsLayer4.size;
                                if ((int) (size >> 32) <= 0 || (int) (size & 4294967295L) <= 0) {
                                    graphicsLayer4 = null;
                                }
                            }
                        }
                        if (graphicsLayer4 != null) {
                            GraphicsLayer.drawLayer(drawScope2, graphicsLayer4);
                        }
                    }
                }
            } catch (Throwable th3) {
                InlineHelpers.restoreState(drawContext, savedState);
                throw th3;
            }
            // The normal exit restores the state saved before the layer began.
            InlineHelpers.restoreState(drawContext, savedState);
            return UnitValue.INSTANCE;
        } catch (Throwable th4) {
            // The throwable is rethrown as it is, with no wrapping.
            throw sneakyThrow(th4);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without being declared. The method
     * never returns; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
