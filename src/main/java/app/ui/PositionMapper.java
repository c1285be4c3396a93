package app.ui;

/** Maps an index to a position relative to a base position. */
public interface PositionMapper {
    Object getBase();

    Object locate(Object base, int index);
}
