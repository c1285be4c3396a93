package app.ui;

/**
 * Produces a value from a composite effect.
 */
public interface Factory 
{

	/**
	 * Produces a value for the given composite effect.
	 *
	 * @param context the composite effect to read from.
	 * @return the produced value.
	 */
	public abstract Object create
	(CompositeEffect context);
	
}
