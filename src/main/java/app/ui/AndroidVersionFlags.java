/*
 * Exposes FLAGS, which the static initializer sets to 0; on API level 30 (R) and later the
 * initializer also queries SdkExtensions for extension ids 30, 31, 33 and 1000000.
 */
package app.ui;

import android.os.Build;

public abstract class AndroidVersionFlags {
	public static final int FLAGS;

	static {
		FLAGS = 0;
		int sdk = Build.VERSION.SDK_INT;
		// Extension versions can only be queried from API 30 on
		if (sdk >= Build.VERSION_CODES.R) {
			android.os.ext.SdkExtensions.getExtensionVersion(30);
		}
		if (sdk >= Build.VERSION_CODES.R) {
			android.os.ext.SdkExtensions.getExtensionVersion(31);
		}
		if (sdk >= Build.VERSION_CODES.R) {
			android.os.ext.SdkExtensions.getExtensionVersion(33);
		}
		if (sdk >= Build.VERSION_CODES.R) {
			android.os.ext.SdkExtensions.getExtensionVersion(1000000);
		}
	}
}
