package app.ui;

public abstract class DefaultPool {
    public static final RequestFactory dispatcher;

    static {
        // Built once at class load; every user shares this dispatcher over a pool of 12.
        ObjectPool poolSize = new ObjectPool(12);
        dispatcher = new RequestFactory(poolSize);
    }
}
