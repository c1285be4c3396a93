package app.ui;

/** Resolves a font request to a typeface state: a ResolvedTypeface when it is known at once. */
public interface TypefaceResolver {
    FloatState resolve(TypefaceFamily family, FontWeight weight, int style, int synthesis);
}
