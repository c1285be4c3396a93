package app.ui;

/** The items of a lazy layout: how many, each one's key and content type, and each one's content. */
public interface LazyLayoutItemProvider {
    int getItemCount();

    Object getKey(int index);

    default Object getContentType(int index) {
        return null;
    }

    /** The index of the item with the key, -1 when none has it. */
    default int getIndex(Object key) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getKey(i).equals(key)) {
                return i;
            }
        }
        return -1;
    }

    void Item(int index, Object key, TaskProvider composer, int changed);
}
