package app.ui;

/** A growable array of nodes read directly through content and size (the tree walks use it as a stack). */
public final class NodeVector {
    public Object[] content;
    public int size;

    /** The List view of this vector, made on first use (AppUtils.buildList). */
    public ListWrapper listView;

    public NodeVector(Object[] content) {
        this.content = content;
    }

    public NodeVector() {
        this(new Object[16]);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    public int indexOf(Object item) {
        for (int i = 0; i < size; i++) {
            if (content[i] == item) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object item) {
        return indexOf(item) >= 0;
    }

    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return true;
    }

    public void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public void sortWith(java.util.Comparator comparator) {
        java.util.Arrays.sort(content, 0, size, comparator);
    }

    /** Takes the last item off a stack that may not exist yet; null when there is none or it is empty. */
    public static <T> T pop(NodeVector stack) {
        return stack == null ? null : (T) stack.removeLast();
    }

    /** Takes the last item off, or null when empty. */
    public Object removeLast() {
        if (size == 0) {
            return null;
        }
        Object item = content[--size];
        content[size] = null;
        return item;
    }
}
