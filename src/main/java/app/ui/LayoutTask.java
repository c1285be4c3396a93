/*
 * Placement callback for two layouts, chosen by the constructor that ran. Mode 1 places each child
 * of a column at a precomputed vertical offset, with a horizontal position taken from its
 * alignment. Mode 0 places one measured child inside a box. The fields are typed Object so one
 * class can hold either set of inputs, and invoke casts them back according to mode.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutTask 
implements Function1
{

	public final Object children, arrangement, payload;
	
	public final MeasureScope scope;
	
	public final int size, crossSize;
	
	public final int mode;

	
	public LayoutTask
	(Measurable2[] children, ColumnPolicy arrangement, int size, int crossSize, MeasureScope scope, 
			int[] payload){
	
		this.children = children; this.arrangement = arrangement; this.size = size; this.crossSize = crossSize;
		this.scope = scope; this.payload = payload;
		mode = 1;
		
	}
	
	
	public LayoutTask
	(Measurable2 children, Measurable arrangement, MeasureScope scope, int size, int crossSize, 
	    BoxLayoutPolicy holder){
	
		this.children = children; this.arrangement = arrangement;
		this.scope = scope; this.size = size; this.crossSize = crossSize; this.payload = holder;
		mode = 0;
		
	}
	
	@Override
	public final Object invoke(Object p){

			switch(mode){
			
				case 1:
				
			LayoutPlaceable placeable = (LayoutPlaceable) p;

			int id = 0;
			CrossAxisAlignment alignment;

			// id is incremented before use, so payload[id - 1] is the current child's vertical
			// offset; the first child reads payload[0]. checkNotNull throws on a null child.
			for (Measurable2 child : (Measurable2[]) children) {
				id++;
				Intrinsics.checkNotNull(child);

				Object data = child.getParentData();
				FloatFlagData hldr = (data instanceof FloatFlagData) ?
						(FloatFlagData) data : null;
				LayoutDirection2 layoutDirection = scope.getLayoutDirection();
				alignment = (hldr != null ? hldr.crossAxisAlignment : null);

				// An alignment stored in the child's own parent data wins; without one, the column
				// policy's horizontal alignment decides x.
				int x = ((alignment != null ? alignment.align(
						size, child.width, layoutDirection, child, crossSize) :
						((HorizontalBias) ((ColumnPolicy) arrangement).alignment).align(child.width, size, layoutDirection)));

				LayoutPlaceable.placeAtOffset(placeable, child, x, ((int[]) payload)[id - 1]);
			}

			return UnitValue.INSTANCE;
				
				default:
				
					Measurable2 placeable2 = (Measurable2) children;
					Measurable measurable = (Measurable) arrangement;
					BoxLayoutPolicy alignmentHolder = (BoxLayoutPolicy) payload;
					LayoutPlaceable holder = (LayoutPlaceable) p;

					LayoutDirection2 layoutDirection = scope.getLayoutDirection();
					Alignment2 boxAlignment = alignmentHolder.alignment;

					// size and crossSize serve as the box dimensions, and the policy's alignment
					// positions the child within them.
					BoxPlacement.placeInBox(holder, placeable2, measurable, layoutDirection, size, crossSize, boxAlignment);

					return UnitValue.INSTANCE;
									
			}
			
	}
	
}
