/*
 * Answers whether a class is registered and returns a provider for it.
 */
package app.ui;

public interface ComponentLookup {

   boolean isRegistered(Class type);

   Provider2 getProvider(Class type);
}
