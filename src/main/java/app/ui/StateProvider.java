/*
 * Supplies parent data for layout. applyTo reuses an incoming FloatFlagData, or creates one for
 * null or any other value. It then sets crossAxisAlignment to a new MarkerAdapter wrapping the
 * current marker.
 */
package app.ui;

public final class StateProvider extends ModifierNode implements ParentDataApplier {
	public AlignmentPolicy marker;

	@Override
	public final Object applyTo(Object value) {
		FloatFlagData holder = value instanceof FloatFlagData ? (FloatFlagData) value : null;
		if (holder == null) {
			// Any earlier crossAxisAlignment on a reused holder is overwritten below, and the
			// holder's other fields are kept.
			holder = new FloatFlagData();
		}

		AlignmentPolicy current = this.marker;
		holder.crossAxisAlignment = new MarkerAdapter(current);
		return holder;
	}
}
