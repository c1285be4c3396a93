package app.ui;

/** Turns an answer into the type asked for; DEFAULT casts. */
public class ResultMapper {
    public static final ResultMapper DEFAULT = new ResultMapper();

    public Object map(Object value, Class type) {
        return type.cast(value);
    }
}
