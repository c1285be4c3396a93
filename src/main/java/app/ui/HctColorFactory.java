/*
 * Builds Hct colours by solving for an ARGB value that has the requested hue, chroma and tone.
 * from() normalises the hue and gives a grey of the requested tone when chroma or tone sits at an
 * edge. Otherwise it first tries up to five Newton-style steps on an estimated term. When those
 * fail it searches the edges of the linear component cube and bisects toward the hue. fromInt
 * wraps an existing ARGB value, and the three hue predicates test half-open degree ranges; the
 * object holds no state.
 */
package app.ui;

public final class HctColorFactory {
    private HctColorFactory() {
    }

    public final Hct from(double hueParam, double chroma, double tone) {
        double[] lineSlope = ColorMath.matrix;
        // Java's % keeps the sign of the dividend, so -30 yields -30 and is shifted to 330, while
        // 725 yields 5.
        double normalizedHue = hueParam % 360.0;
        if (normalizedHue < 0.0) {
            normalizedHue += 360.0;
        }
        int argb;
        // Near-zero chroma, or a tone within 1e-4 of 0 or 100, goes to the grey branch at the end.
        if (!(chroma < 1.0E-4d) && !(tone < 1.0E-4d) && !(tone > 99.9999d)) {
            // Hue in radians, so 90 degrees gives about 1.5708.
            double hueRadianShift = normalizedHue / 180 * 3.141592653589793d;
            // Turns tone (L*) into relative luminance Y on a 0-100 scale with the inverse CIE L*
            // formula: the cube is used above the 0.008856 threshold and the linear segment below
            // it. For tone 50 the factor is 66/116, about 0.569; its cube is about 0.184, so tempY
            // is about 18.4.
            double lightnessFactor = (tone + 16.0) / 116.0;
            double lightnessCubed = lightnessFactor * lightnessFactor * lightnessFactor;
            double tempY = (!(lightnessCubed > 0.008856451679035631d)
                    ? (116 * lightnessFactor - 16) / 903.2962962962963d
                    : lightnessCubed) * 100.0;
            // Starting estimate for the iteration: for tempY 18.4 it is sqrt(18.4)*11, about 47.2.
            double initialChroma = Math.sqrt(tempY) * 11.0;
            ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
            // These terms depend only on the viewing conditions and the hue, so they are computed
            // once, before the loop.
            double nbValue = 1 / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73);
            double aFactor = (Math.cos(hueRadianShift + 2.0) + 3.8) * 0.25 * 3846.153846153846 * viewingConditions.nc * viewingConditions.ncb;
            double sinValue = Math.sin(hueRadianShift);
            double cosValue = Math.cos(hueRadianShift);
            int iterationIndex = 0;
            // Newton iteration on the chroma estimate until the luminance matches the requested tone
            while (true) {
                // At most five passes. Any path that falls out of the nested checks reaches argb =
                // 0 and the break below.
                if (iterationIndex < 5) {
                    double pValue = initialChroma / 100.0;
                    // The guard gives 0 instead of dividing by zero when the chroma or the
                    // estimate is zero.
                    double safeNb = Math.pow((chroma == 0.0d || initialChroma == 0.0d ? 0.0d : chroma / Math.sqrt(pValue)) * nbValue, 1.1111111111111112d);
                    double yValue = Math.pow(pValue, 1.0 / viewingConditions.c / viewingConditions.z) * viewingConditions.aw / viewingConditions.nbb;
                    double sValue = (0.305 + yValue) * 23.0 * safeNb / (108.0 * safeNb * sinValue + (11 * safeNb * cosValue + 23.0d * aFactor));
                    double redTerm = sValue * cosValue;
                    double blueTerm = sValue * sinValue;
                    double baseTerm = 460.0 * yValue;
                    // The three gammaToLinear results are multiplied by ColorMath.whitePoint to
                    // give the candidate's three linear components.
                    double[] matrixResult = ColorMath.matmul(new double[]{
                            ColorMath.gammaToLinear((288.0 * blueTerm + (451.0 * redTerm + baseTerm)) / 1403.0),
                            ColorMath.gammaToLinear((baseTerm - 891.0 * redTerm - 261.0 * blueTerm) / 1403.0),
                            ColorMath.gammaToLinear((baseTerm - redTerm * 220.0 - blueTerm * 6300.0) / 1403.0)}, ColorMath.whitePoint);
                    double xLinear = matrixResult[0];
                    // A negative component puts the candidate out of gamut, so control drops to
                    // argb = 0 and the edge search.
                    if (!(xLinear < 0.0d)) {
                        double yLinear = matrixResult[1];
                        if (!(yLinear < 0.0d)) {
                            double zLinear = matrixResult[2];
                            if (!(zLinear < 0.0d)) {
                                double firstSlope = lineSlope[0];
                                double secondSlope = lineSlope[1];
                                // Weighted sum of the components using ColorMath.matrix; this is
                                // the value compared with the target tempY.
                                double greenComponent = lineSlope[2] * zLinear + (secondSlope * yLinear + firstSlope * xLinear);
                                if (!(greenComponent <= 0.0d)) {
                                    // The fifth pass makes no further correction and accepts the
                                    // candidate if it is in range.
                                    if (iterationIndex != 4) {
                                        double error = greenComponent - tempY;
                                        // Within 0.002 of the target the candidate is accepted.
                                        // Otherwise the estimate is corrected: with error 1.0,
                                        // estimate 47.2 and sum 19.4, it drops by 1.0*47.2/38.8,
                                        // about 1.22.
                                        if (!(Math.abs(error) < 0.002d)) {
                                            initialChroma -= error * initialChroma / (2 * greenComponent);
                                            iterationIndex++;
                                            continue;
                                        }
                                    }
                                    double resultX = matrixResult[0];
                                    // Any component above 100.01 counts as out of gamut. Otherwise
                                    // each component is delinearized to 0-255 and packed with
                                    // alpha 0xff: the first at bits 16-23, the second at bits
                                    // 8-15, the third at bits 0-7.
                                    if (!(resultX > 100.01) && !(matrixResult[1] > 100.01) && !(matrixResult[2] > 100.01)) {
                                        int roundedX = ColorMath.delinearized(resultX);
                                        int roundedY = ColorMath.delinearized(matrixResult[1]);
                                        argb = ColorMath.delinearized(matrixResult[2]) & 0xff | ((roundedX & 0xff) << 16 | 0xff000000 | (roundedY & 0xff) << 8);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                argb = 0;
                break;
            }
            // 0 marks a failed iteration. Every packed result carries alpha 0xff, so a success is
            // never 0.
            if (argb == 0) {
                // Both bracket ends start as the -1 sentinel, and chromaState 0 means no edge
                // point has been found yet.
                double[] componentBufferA = {-1.0d, -1.0d, -1.0d};
                double[] componentBufferB = componentBufferA;
                double nbChromaA = 0.0d;
                double nbChromaB = 0.0d;
                int chromaState = 0;
                boolean isFirstSegment = true;
                // Twelve segments cover the cube edges. segment/4 picks which component is solved
                // for, and segment%4 picks the fixed values of the other two from 0 and 100. For
                // segment 6 the second component is solved, with the first fixed at 0 (6%2 == 0)
                // and the third at 100 (6%4 == 2).
                for (int segment = 0; segment < 12; segment++) {
                    double lowerBound = lineSlope[0];
                    double innerBound = lineSlope[1];
                    double loopOffset = lineSlope[2];
                    double redComponent;
                    if (segment % 4 <= 1) {
                        redComponent = 0.0d;
                    } else {
                        redComponent = 100.0;
                    }
                    double greenComponent;
                    if ((segment % 2) == 0) {
                        greenComponent = 0.0d;
                    } else {
                        greenComponent = 100.0;
                    }
                    double[] edgeSample;
                    if (segment < 4) {
                        double temp8 = (tempY - innerBound * redComponent - loopOffset * greenComponent) / lowerBound;
                        // Solves the weighted sum for the free component so that it equals tempY.
                        // A solution that isInRange rejects becomes the -1 sentinel and is skipped
                        // below.
                        if (ColorMath.isInRange(temp8)) {
                            edgeSample = new double[]{temp8, redComponent, greenComponent};
                        } else {
                            edgeSample = new double[]{-1.0d, -1.0d, -1.0d};
                        }
                    } else if (segment < 8) {
                        double mid8 = (tempY - lowerBound * greenComponent - loopOffset * redComponent) / innerBound;
                        if (ColorMath.isInRange(mid8)) {
                            edgeSample = new double[]{greenComponent, mid8, redComponent};
                        } else {
                            edgeSample = new double[]{-1.0d, -1.0d, -1.0d};
                        }
                    } else {
                        double innerParam = (tempY - redComponent * lowerBound - innerBound * greenComponent) / loopOffset;
                        if (ColorMath.isInRange(innerParam)) {
                            edgeSample = new double[]{redComponent, greenComponent, innerParam};
                        } else {
                            edgeSample = new double[]{-1.0d, -1.0d, -1.0d};
                        }
                    }
                    if (!(edgeSample[0] < 0.0d)) {
                        double segChroma = ColorMath.chromaOf(edgeSample);
                        // The first valid point seeds both ends of the bracket.
                        if (chromaState == 0) {
                            nbChromaA = segChroma;
                            nbChromaB = nbChromaA;
                            componentBufferA = edgeSample;
                            componentBufferB = componentBufferA;
                            chromaState = 1;
                        } else {
                            // The second valid point is always taken. From the third on, a point
                            // is skipped unless isBetween(nbChromaA, segChroma, nbChromaB) holds.
                            if (!isFirstSegment && !ColorMath.isBetween(nbChromaA, segChroma, nbChromaB)) {
                                continue;
                            }
                            // isBetween, with hueRadianShift as the middle value, decides which
                            // bracket end the new point replaces.
                            if (ColorMath.isBetween(nbChromaA, hueRadianShift, segChroma)) {
                                componentBufferB = edgeSample;
                                nbChromaB = segChroma;
                            } else {
                                componentBufferA = edgeSample;
                                nbChromaA = segChroma;
                            }
                            isFirstSegment = false;
                        }
                    }
                }
                // edgeA and edgeB now bracket the answer, and each component that differs between
                // them is refined by bisection over ColorMath.table.
                double[] edgeA = componentBufferA;
                double edgeChromaA = ColorMath.chromaOf(edgeA);
                double[] edgeB = componentBufferB;
                for (int channelIndex = 0; channelIndex < 3; channelIndex++) {
                    if (edgeA[channelIndex] != edgeB[channelIndex]) {
                        int lowerIndex;
                        int upperIndex;
                        if (edgeA[channelIndex] < edgeB[channelIndex]) {
                            // Both index bounds are rounded outward, floor on the smaller end and
                            // ceil on the larger, so the index range covers both ends whichever is
                            // larger.
                            lowerIndex = (int) Math.floor(ColorMath.gammaOf(edgeA[channelIndex]) - 0.5d);
                            upperIndex = (int) Math.ceil(ColorMath.gammaOf(edgeB[channelIndex]) - 0.5d);
                        } else {
                            lowerIndex = (int) Math.ceil(ColorMath.gammaOf(edgeA[channelIndex]) - 0.5d);
                            upperIndex = (int) Math.floor(ColorMath.gammaOf(edgeB[channelIndex]) - 0.5d);
                        }
                        int currentLow = lowerIndex;
                        int currentHigh = upperIndex;
                        // At most eight halvings, stopping once the two indices are adjacent.
                        for (int iter = 0; iter < 8 && Math.abs(currentHigh - currentLow) > 1; iter++) {
                            int mid = (int) Math.floor((currentLow + currentHigh) / 2.0d);
                            double tableValue = ColorMath.table[mid];
                            // Interpolates all three components at the table value along the A-B
                            // segment. A table value halfway between the two ends gives ratio 0.5
                            // and the segment's midpoint.
                            double ratio = (tableValue - edgeA[channelIndex]) / (edgeB[channelIndex] - edgeA[channelIndex]);
                            double sampleX = ((edgeB[0] - edgeA[0]) * ratio) + edgeA[0];
                            double sampleY = ((edgeB[1] - edgeA[1]) * ratio) + edgeA[1];
                            double sampleZ = ((edgeB[2] - edgeA[2]) * ratio) + edgeA[2];
                            double[] sample = {sampleX, sampleY, sampleZ};
                            double sampleChroma = ColorMath.chromaOf(sample);
                            // Only edgeA's chroma is updated, because each later test compares
                            // against it.
                            if (ColorMath.isBetween(edgeChromaA, hueRadianShift, sampleChroma)) {
                                currentHigh = mid;
                                edgeB = sample;
                            } else {
                                currentLow = mid;
                                edgeA = sample;
                                edgeChromaA = sampleChroma;
                            }
                        }
                    }
                }
                // The result is the midpoint of the final bracket, packed the same way as the
                // iterative result.
                double outX = (edgeA[0] + edgeB[0]) / 2;
                double outY = (edgeA[1] + edgeB[1]) / 2;
                double outZ = (edgeA[2] + edgeB[2]) / 2;
                int roundedX = ColorMath.delinearized(outX);
                int roundedY = ColorMath.delinearized(outY);
                int roundedZ = ColorMath.delinearized(outZ);
                argb = ((roundedX & 255) << 16) | 0xFF000000 | ((roundedY & 255) << 8) | (roundedZ & 255);
            }
        } else {
            // Grey branch: one channel value taken from the tone's luminance is used for all three
            // channels, so a value v packs as 0xFFvvvvvv.
            int channelValue = ColorMath.delinearized(ColorMath.yFromLstar(tone)) & 255;
            argb = (channelValue << 16) | 0xFF000000 | (channelValue << 8) | channelValue;
        }
        return new Hct(argb);
    }

    public final Hct fromInt(int argb) {
        return new Hct(argb);
    }

    /**
     * Half-open range: 250 counts as blue and 270 does not.
     */
    public final boolean isBlue(double hue) {
        return hue >= 250.0d && hue < 270.0d;
    }

    /**
     * Includes 170 and excludes 207.
     */
    public final boolean isCyan(double hue) {
        return hue >= 170.0d && hue < 207.0d;
    }

    /**
     * Includes 105 and excludes 125.
     */
    public final boolean isYellow(double hue) {
        return hue >= 105.0d && hue < 125.0d;
    }

    /**
     * The extra constructors ignore their arguments; the object has no state to set.
     */
    public HctColorFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public HctColorFactory(int unused) {
    }
}
