package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Hash map sizing, and a map made from a list of pairs. */
public final class CapacityCalculator {
    /** The capacity at which a hash map holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.size()));
        for (Object pair : pairs) {
            map.put(((Pair2) pair).first, ((Pair2) pair).second);
        }
        return map;
    }
}
