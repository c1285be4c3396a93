package app.ui;

public final class MessageFactoryRegistry implements nv1 {
    public nv1[] factories;

    @Override
    public final MessageTypeInfo a(final Class clazz) {
        for (final nv1 messageFactory : this.factories) {
            if (messageFactory.b(clazz)) {
                return messageFactory.a(clazz);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }

    @Override
    public final boolean b(final Class clazz) {
        final nv1[] factories = this.factories;
        for (int i = 0; i < factories.length; ++i) {
            if (factories[i].b(clazz)) {
                return true;
            }
        }
        return false;
    }
}
