package app.ui;

import kotlin.jvm.functions.Function1;

/** The text field: shows its value in the style; a tap focuses it for the keyboard, each edit goes to onValueChange. */
public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, Function1 onValueChange, Combinable modifier, boolean readOnly, TextStyleSpec style,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, Object keyboard, TaskProvider composer, int changed, int changed1, int defaults) {
        TextStyleSpec textStyle = style != null ? style : (TextStyleSpec) ((ComposerImpl) composer).consume(TextFieldComponents.LOCAL_STYLE);
        Combinable fieldModifier = (modifier != null ? modifier : Combinable.EMPTY)
                .then(new TextFieldElement(value, onValueChange, readOnly, singleLine))
                .then(new TextElement(value, textStyle, 0, singleLine ? 1 : maxLines));
        Surface.layout(fieldModifier, DefaultMeasurePolicy.INSTANCE, null, composer);
    }
}
