package app.ui;

/** What MessageSchemaRegistry builds schemas with; the full runtime's message class is not there. */
public final class SchemaRegistryConfig {
    public static final Class fullMessageClass = null;
    public static final SchemaFactory fullFactory = new SchemaFactory();
    public static final SchemaFactory liteFactory = fullFactory;
    public static final SchemaFactory fallbackFactory = fullFactory;
}
