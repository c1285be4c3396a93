/*
 * Pairs a SnapshotBlob, which may be null, with a MutableIntPair result, and gives the pair
 * value-based equals, hashCode and toString.
 */
package app.ui;

public final class SnapshotBlobAndResult {

	public final SnapshotBlob snapshotBlob;
	public final MutableIntPair snapshotResult;

	public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, MutableIntPair mutableIntPair) {
		this.snapshotBlob = snapshotBlob;
		this.snapshotResult = mutableIntPair;
	}

	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof SnapshotBlobAndResult) {
			SnapshotBlobAndResult snapshotBlobAndResult = (SnapshotBlobAndResult) obj;
			SnapshotBlob blob = this.snapshotBlob;
			// The blob is compared null-safely, but the result is dereferenced directly. So the
			// result must be non-null here and in hashCode and toString.
			if (blob == null ? snapshotBlobAndResult.snapshotBlob == null : blob.equals(snapshotBlobAndResult.snapshotBlob)) {
				if (this.snapshotResult.equals(snapshotBlobAndResult.snapshotResult)) {
					return true;
				}
			}
		}
		return false;
	}

	public final int hashCode() {
		SnapshotBlob blob = this.snapshotBlob;
		return (((blob == null ? 0 : blob.hashCode()) ^ 1000003) * 1000003) ^ this.snapshotResult.hashCode();
	}

	public final String toString() {
		String valueOf = String.valueOf(this.snapshotBlob);
		String mutableIntPair = this.snapshotResult.toString();
		// 52 is the length of the two fixed labels (35 plus 17), and the extra 1 is the closing
		// brace. The builder is therefore sized to fit exactly.
		int length = valueOf.length() + 52 + mutableIntPair.length();
		StringBuilder sb = new StringBuilder(length + 1);
		ValueUtils.appendFour(sb, "SnapshotBlobAndResult{snapshotBlob=", valueOf, ", snapshotResult=", mutableIntPair);
		sb.append("}");
		return sb.toString();
	}
}
