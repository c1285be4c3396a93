package app.ui;

/** Combines two packed float pairs (high and low 32 bits) into one. */
public interface FloatPairMerger {
    long mergeFloatPair(long first, long second);
}
