package app.ui;

import android.os.Build;

public final class ColorSchemeHolder {

    public final NullableList areas;

	public final MutableState2 state;

    public ColorSchemeHolder() {
        float defaultValue;
		defaultValue = LayoutDefaults.baseValue;

		boolean supportDynamicColor;
        supportDynamicColor = Build.VERSION.SDK_INT >= 31;

        NullableList list;
		list = new NullableList();
        this.areas = list;

        state = StateFactory.mutableStateOf(supportDynamicColor);
    }
}
