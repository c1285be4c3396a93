/*
 * Places children along either axis according to type: 0 at the start, 1 at the end, 2 centred,
 * and any other type through the spaced placement. Spacing is 0 for every type. In horizontal
 * layout the placement is mirrored whenever the direction is not left-to-right, while vertical
 * layout always passes false.
 */
package app.ui;

public final class FlowLayoutArrangement implements HorizontalArrangement, VerticalArrangement {
    /**
     * The constructor's switch lists 1, 2, 3 and a default, but every branch sets the same
     * spacing. So type only matters to the placement switches, which test 0, 1 and 2.
     */
    public final int type;
    public final float spacing;

    public FlowLayoutArrangement(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.spacing = 0;
                return;
            case 2:
                this.spacing = 0;
                return;
            case 3:
                this.spacing = 0;
                return;
            default:
                this.spacing = 0;
                return;
        }
    }

    @Override // app.ui.ComposeColors
    public final float getSpacing() {
        // Each case returns the same field, so the result is 0 whatever the type.
        switch (this.type) {
            case 0:
                return this.spacing;
            case 1:
                return this.spacing;
            case 2:
                return this.spacing;
            default:
                return this.spacing;
        }
    }

    @Override // app.ui.ComposeContent
    public final void arrangeVertical(int totalSize, Density3 density, int[] sizes, int[] outPosition) {
        // Offsets are written into outPosition, one for each entry of sizes. The final false here
        // is the same flag the horizontal path sets to true for right-to-left.
        switch (this.type) {
            case 0:
                ArrangementPlacement.placeStart(totalSize, sizes, outPosition, false);
                return;
            case 1:
                ArrangementPlacement.placeEnd(totalSize, sizes, outPosition, false);
                return;
            case 2:
                ArrangementPlacement.placeCenter(totalSize, sizes, outPosition, false);
                return;
            default:
                ArrangementPlacement.placeSpaced(totalSize, sizes, outPosition, false);
                return;
        }
    }

    @Override // app.ui.ComposeContent
    public final void arrangeHorizontal(Density3 density3, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPosition) {
        // For example, type 1 under a direction other than Ltr calls placeEnd with true, while
        // under Ltr the same type passes false. Type 3, or any other value outside 0 to 2, falls
        // to placeSpaced.
        switch (this.type) {
            case 0:
                if (layoutDirection == LayoutDirection2.Ltr) {
                    ArrangementPlacement.placeStart(totalSize, sizes, outPosition, false);
                } else {
                    ArrangementPlacement.placeStart(totalSize, sizes, outPosition, true);
                }
                return;
            case 1:
                if (layoutDirection == LayoutDirection2.Ltr) {
                    ArrangementPlacement.placeEnd(totalSize, sizes, outPosition, false);
                } else {
                    ArrangementPlacement.placeEnd(totalSize, sizes, outPosition, true);
                }
                return;
            case 2:
                if (layoutDirection == LayoutDirection2.Ltr) {
                    ArrangementPlacement.placeCenter(totalSize, sizes, outPosition, false);
                } else {
                    ArrangementPlacement.placeCenter(totalSize, sizes, outPosition, true);
                }
                return;
            default:
                if (layoutDirection == LayoutDirection2.Ltr) {
                    ArrangementPlacement.placeSpaced(totalSize, sizes, outPosition, false);
                } else {
                    ArrangementPlacement.placeSpaced(totalSize, sizes, outPosition, true);
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "";
            case 1:
                return "";
            case 2:
                return "";
            default:
                return "";
        }
    }
}
