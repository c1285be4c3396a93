/*
 * Invoking calls the settings' onRestoreDefaults first and only then sets the dialog state in
 * third to false, so an exception thrown by the restore leaves the dialog open.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** Kind 13: confirms the settings' restore-defaults dialog: runs onRestoreDefaults and closes the dialog. */
public final class RestoreDefaultsAction implements Function0 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public RestoreDefaultsAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((SettingsScreenActions) first).onRestoreDefaults.invoke();
        ((MutableState2) third).setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
