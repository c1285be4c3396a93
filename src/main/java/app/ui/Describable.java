/*
 * Lets an implementer expose the ModelStore it is associated with.
 */
package app.ui;

public interface Describable {
   ModelStore getModelStore();
}
