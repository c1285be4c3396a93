package app.ui;

/** Stand-in (see Zopfli): Zopfli's symbol statistics, the bit cost of each literal/length and distance symbol. */
public final class DataBlock {
    public final double[] literalCosts = new double[288];
    public final double[] distanceCosts = new double[32];
}
