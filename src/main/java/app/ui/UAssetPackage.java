package app.ui;

import java.util.List;

/** The name map of a UAsset package, as UAssetNameMapParser reads it. */
public final class UAssetPackage {
    public static final UAssetNameMapParser parser = new UAssetNameMapParser(0);
    public final List<UAssetName> names;

    public UAssetPackage(List<UAssetName> names) {
        this.names = names;
    }

    /** The text of the name at this index, or null when the index is outside the map. */
    public final String lookup(int index) {
        if (index < 0 || index >= names.size()) {
            return null;
        }
        return names.get(index).text;
    }

    /** The name entry whose text is exactly this (a data-table row name such as an item id), or null. */
    public final UAssetName findExport(String text) {
        for (UAssetName name : names) {
            if (name.text.equals(text)) {
                return name;
            }
        }
        return null;
    }
}
