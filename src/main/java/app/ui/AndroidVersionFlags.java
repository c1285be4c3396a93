package app.ui;

import android.os.Build;

public abstract class AndroidVersionFlags {
	public static final int FLAGS;

	static {
		FLAGS = 0;
		int sdk = Build.VERSION.SDK_INT;
		// Extension versions can only be queried from API 30 on
		if (sdk >= Build.VERSION_CODES.R) {
			ExtensionVersions.get(30);
		}
		if (sdk >= Build.VERSION_CODES.R) {
			ExtensionVersions.get(31);
		}
		if (sdk >= Build.VERSION_CODES.R) {
			ExtensionVersions.get(33);
		}
		if (sdk >= Build.VERSION_CODES.R) {
			ExtensionVersions.get(1000000);
		}
	}
}
