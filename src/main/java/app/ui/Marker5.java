package app.ui;

/** What ProgramUtils.rememberDefaultList keeps a FontFamilyResolver for, with its default list. */
public interface Marker5 {
}
