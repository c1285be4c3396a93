package app.ui;

import java.util.ArrayList;
import java.util.List;

/** What the scan of one pak found: how many files it holds and the known tables among them. */
public final class TableScan {
    public final int count;
    public final List assets;

    public TableScan(int count, List assets) {
        this.count = count;
        this.assets = assets;
    }

    /** The assets of the given table type, in scan order. */
    public ArrayList scan(TableType kind) {
        ArrayList found = new ArrayList();
        for (Object asset : assets) {
            if (((DetectedPakAsset) asset).kind == kind) {
                found.add(asset);
            }
        }
        return found;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TableScan)) return false;
        TableScan that = (TableScan) other;
        return count == that.count && assets.equals(that.assets);
    }

    @Override
    public int hashCode() {
        return count * 31 + assets.hashCode();
    }

    @Override
    public String toString() {
        return "TableScan(count=" + count + ", assets=" + assets + ")";
    }
}
