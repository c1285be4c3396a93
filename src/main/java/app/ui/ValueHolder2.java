package app.ui;

import java.io.Serializable;

/**
 * Mutable holder for a single object value.
 */
public final class ValueHolder2 
implements Serializable
{
	
	public Object value;
	
	
	/**
	 * Returns the string representation of the held value.
	 *
	 * @return the string representation.
	 */
	@Override
	public final String toString(){

		return (String.valueOf(value));

	}
	
}
