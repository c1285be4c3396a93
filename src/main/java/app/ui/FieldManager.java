package app.ui;

/** A text field's selection state (DispatchFunction2 kind 14). */
public interface FieldManager {
    boolean isEnabled();

    Value getFieldValue();

    /** The field's layout; its result is null until it is laid out. */
    Layout getLayout();

    final class Value {
        public final Text annotated;

        public Value(Text annotated) {
            this.annotated = annotated;
        }
    }

    final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }

    interface Layout {
        Object getResult();
    }
}
