package app.ui;

/** Checks an enum field's number; also maps a stored rarity value to its number and back. */
public final class EnumVerifiers {
    public static final EnumVerifiers TYPE_VERIFIER = new EnumVerifiers(5);
    public static final EnumVerifiers RARITY_VERIFIER = new EnumVerifiers(Integer.MAX_VALUE);
    public static final EnumVerifiers CATEGORY_VERIFIER = new EnumVerifiers(6);
    public final int count;

    public EnumVerifiers(int count) {
        this.count = count;
    }

    public final boolean isInRange(int number) {
        return number >= 0 && number < this.count;
    }

    /** The enum number of a stored value (stored values count from 0, numbers from 1); 0 if unknown. */
    public static int getNumber(int value) {
        return value < 0 ? 0 : value + 1;
    }

    public static int forNumber(int number) {
        return number - 1;
    }
}
