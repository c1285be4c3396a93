package app.ui;

/** Starts the StringBuilder of a data class's toString with its first fields. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return of(a, b, c, d, e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return of(a, b, c, d, e);
    }

    public static String appendIndent(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** The type code of a value: 1 boolean, 2 string, 3 long, 4 double; 0 for any other. */
    public static int typeOf(Object value) {
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof String) {
            return 2;
        }
        if (value instanceof Long) {
            return 3;
        }
        return value instanceof Double ? 4 : 0;
    }

    /** The position, from 0, of a type code from typeOf. */
    public static int ordinalOf(int typeCode) {
        return typeCode - 1;
    }
}
