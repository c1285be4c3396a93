package app.ui;

/** Resolves a font request to a typeface state: a ResolvedTypeface when it is known at once. */
public interface TypefaceResolver {
    FloatState resolve(TypefaceFamily family, FontWeight weight, int style, int synthesis);

    /** Resolves a whole request key. */
    default FloatState load(TypefaceRequestKey key) {
        return resolve(key.fontFamily, key.fontWeight, key.fontStyle, key.fontSynthesis);
    }
}
