/*
 * Describes one downloadable archive by file name, download URL, display name and description.
 * getKey identifies an archive by file name and URL only. equals and hashCode compare all four
 * fields, so two configs can share a key without being equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RemotePakArchiveConfig {
	public final String fileName;
	public final String downloadUrl;
	public final String displayName;
	public final String description;

	public RemotePakArchiveConfig(final String fileName, final String downloadUrl,
			final String displayName, final String description) {
		// Only displayName and description are checked for null here. fileName and downloadUrl are
		// stored as given.
		Intrinsics.checkNotNullParameter(displayName, "displayName");
		Intrinsics.checkNotNullParameter(description, "description");
		this.fileName = fileName;
		this.downloadUrl = downloadUrl;
		this.displayName = displayName;
		this.description = description;
	}

	public final String getKey() {
		// Example: fileName "a.pak" and downloadUrl "u" give the key "a.pak|u". Two configs that
		// differ only in their display text get the same key.
		return this.fileName + "|" + this.downloadUrl;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof RemotePakArchiveConfig)) {
			return false;
		} else {
			RemotePakArchiveConfig config = (RemotePakArchiveConfig) other;
			// Fields are compared in declaration order, and the first mismatch ends the check.
			if (!Intrinsics.areEqual(this.fileName, config.fileName))
				return false;
			else if (!Intrinsics.areEqual(this.downloadUrl, config.downloadUrl))
				return false;
			else if (!Intrinsics.areEqual(this.displayName, config.displayName))
				return false;
			else if (!Intrinsics.areEqual(this.description, config.description))
				return false;
			else
				return true;
		}
	}

	@Override
	public final int hashCode() {
		int result = this.fileName.hashCode();
		result = result * 31 + this.downloadUrl.hashCode();
		result = result * 31 + this.displayName.hashCode();
		result = result * 31 + this.description.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		String text = "RemotePakArchiveConfig(fileName=" + this.fileName + ", downloadUrl=" + this.downloadUrl
				+ ", displayName=" + this.displayName + ", description=" + this.description + ')';
		return text;
	}
}
