package app.ui;

/** The kinds of serial descriptors: a class with named elements, a list, an int. */
public final class IconSpecs extends IconSpec {
    public static final IconSpecs STANDARD = new IconSpecs();
    public static final IconSpecs LIST = new IconSpecs();
    public static final IconSpecs INT = new IconSpecs();

    private IconSpecs() {
    }
}
