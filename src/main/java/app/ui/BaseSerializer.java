package app.ui;

/** A typed key of an option set: values stored under it are cast to type; a repeated key collects a list. */
public final class BaseSerializer {
    public final Class type;
    public final boolean repeated;

    public BaseSerializer(Class type, boolean repeated) {
        this.type = type;
        this.repeated = repeated;
    }
}
