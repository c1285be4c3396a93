/*
 * Parent-data node that writes its float and flag into a FloatFlagData, reusing the incoming
 * object when it already is one and creating a fresh one otherwise.
 */
package app.ui;

public final class FloatFlagHolder extends ModifierNode implements ParentDataApplier {
    public float floatValue;
    public boolean flagValue;

    @Override
    public final Object applyTo(Object obj) {
        FloatFlagData data = obj instanceof FloatFlagData ? (FloatFlagData) obj : null;
        if (data == null) {
            data = new FloatFlagData();
        }
        data.floatValue = this.floatValue;
        data.flag = this.flagValue;
        return data;
    }
}
