/*
 * Wraps a single FieldValue, held in the final field inner, as a ResultBase.
 */
package app.ui;

public final class FieldWrapper implements ResultBase {
            public final FieldValue inner;

            public FieldWrapper(final FieldValue inner) {
                this.inner = inner;
            }
        }
