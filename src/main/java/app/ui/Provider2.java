package app.ui;

/** A message's info: its default instance, its encoded field layout and the objects that it names. */
public final class Provider2 {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public Provider2(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        this.flags = info.isEmpty() ? 0 : info.charAt(0);
    }

    /** 1 = proto2, 2 = proto3. */
    public final int getSyntax() {
        return (this.flags & 1) != 0 ? 1 : 2;
    }
}
