/*
 * The shared instance wraps itself in a MessageFactoryRegistry and keeps that registry as factory.
 * getProvider loads the class, then looks up its default instance in MessageLite.defaultInstances.
 */
package app.ui;

/** Finds a message class's info: from its registered default instance (dynamicMethod(3)). */
public final class GeneratedMessageInfoFactory implements ComponentLookup {
    public static final GeneratedMessageInfoFactory generated = new GeneratedMessageInfoFactory(0);
    public final ComponentLookup factory;

    public GeneratedMessageInfoFactory(int unused) {
        MessageFactoryRegistry registry = new MessageFactoryRegistry();
        registry.factories = new ComponentLookup[]{this};
        this.factory = registry;
    }

    @Override
    public boolean isRegistered(Class type) {
        // Any MessageLite subclass counts as registered, and so does MessageLite itself.
        return MessageLite.class.isAssignableFrom(type);
    }

    @Override
    public Provider2 getProvider(Class type) {
        try {
            // Passing true runs the class's static initializers before the defaultInstances lookup
            // below.
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        MessageLite instance = (MessageLite) MessageLite.defaultInstances.get(type);
        if (instance == null) {
            // A class with no registered default instance fails loudly instead of giving a null
            // provider.
            throw new IllegalStateException("Unable to get default instance for: " + type.getName());
        }
        return (Provider2) instance.dynamicMethod(3);
    }
}
