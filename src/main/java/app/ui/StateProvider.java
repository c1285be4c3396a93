package app.ui;

public final class StateProvider extends ModifierNode implements Applicable {
	public Marker3 marker;

	@Override
	public final Object apply(Object value) {
		ValueHolder holder = value instanceof ValueHolder ? (ValueHolder) value : null;
		if (holder == null) {
			holder = new ValueHolder();
		}

		Marker3 current = this.marker;
		holder.marker = new MarkerAdapter(current);
		return holder;
	}
}
