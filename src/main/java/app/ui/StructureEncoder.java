package app.ui;

/** Writes the elements of a structure. */
public interface StructureEncoder {
    void encodeElement();
}
