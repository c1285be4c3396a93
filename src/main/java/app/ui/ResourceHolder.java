/*
 * Holds one CoroutineJob reference, fixed when the holder is made.
 */
package app.ui;

public final class ResourceHolder {
    public final CoroutineJob resource;

    public ResourceHolder(CoroutineJob resource) {
        this.resource = resource;
    }
}
