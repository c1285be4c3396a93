/*
 * Holds three shared locals, one each of DefaultLocal, AmbientLocal and PlainLocal, created once
 * at class load and returned by the instance getters. INSTANCE is the single object built through
 * the int constructor.
 */
package app.ui;

public final class ProvidedLocals {
    static final ProvidedLocals INSTANCE = new ProvidedLocals(0);
    private static final DefaultLocal Default = new DefaultLocal();
    private static final AmbientLocal Ambient = new AmbientLocal();
    private static final PlainLocal Plain = new PlainLocal();

    private ProvidedLocals() {
    }

    /**
     * Empty; calling it has no effect.
     */
    public static void getAmbient$annotations() {
    }

    public static void getDefault$annotations() {
    }

    public static void getPlain$annotations() {
    }

    public final AmbientLocal getAmbient() {
        return Ambient;
    }

    public final DefaultLocal getDefault() {
        return Default;
    }

    public final PlainLocal getPlain() {
        return Plain;
    }

    public ProvidedLocals(int i) {
    }
}
