package app.ui;

import java.util.Map;

/** The semantics properties of a layout node, and whether it merges or clears those of its descendants. */
public final class SemanticsConfiguration {
    public final PropertyMap props = new PropertyMap();
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;

    public void set(Object key, Object value) {
        props.put(key, value);
    }

    public SemanticsConfiguration copy() {
        SemanticsConfiguration copy = new SemanticsConfiguration();
        copy.isMergingSemanticsOfDescendants = isMergingSemanticsOfDescendants;
        copy.isClearingSemantics = isClearingSemantics;
        copy.props.putAll(props);
        return copy;
    }

    /** Takes the child's properties that this one does not set itself. */
    public void mergeChild(SemanticsConfiguration child) {
        for (Map.Entry<Object, Object> entry : child.props.entrySet()) {
            props.putIfAbsent(entry.getKey(), entry.getValue());
        }
    }
}
