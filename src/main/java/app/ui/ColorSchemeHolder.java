package app.ui;

import android.os.Build;

public final class ColorSchemeHolder {

    public final NullableList list;

	public final ObservableState state;

    public ColorSchemeHolder() {
        float defaultValue;
		defaultValue = LayoutDefaults.baseValue;

		boolean supportDynamicColor;
        supportDynamicColor = Build.VERSION.SDK_INT >= 31;

        NullableList list;
		list = new NullableList();
        this.list = list;

        state = StateFactory.mutableStateOf(supportDynamicColor);
    }
}
