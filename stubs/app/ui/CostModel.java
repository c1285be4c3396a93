package app.ui;

/** Stand-in (see Zopfli): Zopfli's cost function, the bits a literal (dist 0) or a length/distance pair takes. */
public interface CostModel {
    double computeDouble(int litlen, int dist, Object context);
}
