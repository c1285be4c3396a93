/*
 * A composite lookup that asks each lookup in the factories array in order. The first one that
 * reports a class as registered supplies its provider, and isRegistered is true if any of them
 * does.
 */
package app.ui;

public final class MessageFactoryRegistry implements ComponentLookup {
    public ComponentLookup[] factories;

    @Override
    public final Provider2 getProvider(final Class clazz) {
        for (final ComponentLookup messageFactory : this.factories) {
            if (messageFactory.isRegistered(clazz)) {
                return messageFactory.getProvider(clazz);
            }
        }
        // Reached when no lookup claims the class, including when the array is empty.
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }

    @Override
    public final boolean isRegistered(final Class clazz) {
        final ComponentLookup[] factories = this.factories;
        for (int i = 0; i < factories.length; ++i) {
            if (factories[i].isRegistered(clazz)) {
                return true;
            }
        }
        return false;
    }
}
