/*
 * Memoizes, per integer key, the chroma from Hct.solver.from(lowFrequency, 200.0, key), computing
 * each value only on its first request.
 */
package app.ui;

import java.util.HashMap;

public final class PitchCache {
    public final double highFrequency;
    public final double lowFrequency;
    public final HashMap cache;

    public PitchCache(double lowFrequency, double highFrequency) {
        this.lowFrequency = lowFrequency;
        this.highFrequency = highFrequency;
        this.cache = new HashMap();
    }

    public final double getCachedValue(int i) {
        Integer key = Integer.valueOf(i);
        HashMap map = this.cache;
        Object obj = map.get(key);
        // Null is never stored, so a null lookup only means the key has not been computed yet.
        if (obj == null) {
            obj = Double.valueOf(Hct.solver.from(this.lowFrequency, 200.0d, i).chroma);
            map.put(key, obj);
        }
        return ((Number) obj).doubleValue();
    }
}
