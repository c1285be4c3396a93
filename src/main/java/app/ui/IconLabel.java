/*
 * Emits one composable row: a full-width rectangle tinted by the highlight and enabled flags,
 * holding a 15-wide icon, a layout node sized by height 5 and an 11 sp medium-weight label, with
 * vertical centering and a centered arrangement. The constructor captures the flags, base color,
 * icon and text. invoke receives the row scope, the composer and the change flags, and either
 * emits the whole row or skips to the end of its group. Highlighted rows take every color from the
 * captured color; other rows use black for the background and the app color scheme's content color
 * for the icon and text.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composes an icon followed by a label inside a tinted row.
 */
public final class IconLabel
implements Function3
{
	
	public final boolean highlighted, enabled;
	
	public final long color;
	
	public final ImageVector icon;
	
	public final String text;
	
	/**
	 * The argument order differs from the field order: color sits between highlighted and enabled,
	 * and label is stored in text.
	 */
	public IconLabel
	(boolean highlighted, long color, boolean enabled, ImageVector icon, String label){
	
		   this.highlighted = highlighted;

        this.color = color;
        
        this.enabled = enabled;
        
        this.icon = icon;
        
        this.text = label;
		
	}
	
	@Override
	public final Object invoke
	(Object scope, Object p, Object flags){
	
        ComposeScope rowScope = (ComposeScope) scope;

        TaskProvider composer = (TaskProvider) p;
			  
        int intValue = (Integer) flags;
		
        Intrinsics.checkNotNullParameter(rowScope, AppUtils.xorToString(new byte[]{},
				new byte[]{}));
        
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        
        // This is false only when bit 16 is set and bit 1 is clear: flags 16 gives false, while
        // flags 17 or 0 give true. It is passed to shouldExecute with the low bit.
        boolean dirty = (intValue & 0x11) != 16;
        
        int n2 = intValue & 1;
        
        ComposerImpl composerImpl = (ComposerImpl) composer;
        
        // When shouldExecute returns false, the else branch calls skipToGroupEnd, so nothing is
        // emitted and no colors are read.
        if (composerImpl.shouldExecute(n2, dirty)) {
        
            Combinable onEmpty = Combinable.EMPTY;
            
            Combinable padding = SizeModifiers.FILL_MAX_WIDTH;
            
            onEmpty.then(padding);
            
            long backgroundColor;

            // Background alpha: a highlighted row uses the captured color at 0.16 when enabled and
            // 0.06 when disabled; any other row uses black at 0.04 or 0.02.
            if (highlighted) {

                backgroundColor = ColorDefaults.withAlpha(enabled ? 0.16f : 0.06f, color);

            } else {

                ColorDefaults.Companion companion = ColorDefaults.companion;

                backgroundColor = ColorDefaults.withAlpha(enabled ? 0.04f : 0.02f, ColorDefaults.BLACK);

            }
            
            Combinable backgroundModifier = BackgroundModifiers.background(padding, backgroundColor, OutlineShapeFactory.RECTANGLE);
            
            VerticalBias marker3 = Alignment2.Companion.getCenterVertically();
            
            FlowLayoutArrangement flowLayoutArrangement = Arrangements.Center;
      
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            
            // The row policy combines the centered arrangement with vertical centering.
            RowPolicy measureBlocks = RowLayout.rowMeasurePolicy(flowLayoutArrangement, marker3, composer, 54);
            
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            
            ComposerImpl currentComposer = (ComposerImpl) composer;
            
            // The hash is read before startNode and stored on the node afterwards through
            // setCompositeKeyHash.
            int hashCode = Long.hashCode(currentComposer.compoundKeyHash);
            
            CompositeEffect compositeEffect = composerImpl.getCurrentCompositionLocalMap();
            
            Combinable compositeEffect2 = ModifierResolver.materialize(composer, backgroundModifier);
            
            LayoutNodeCompanion instance = LayoutNodeCompanion.instance;
            
            Function0 constructor = instance.getConstructor();
            
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            
            // The node is built from the companion's constructor only while inserting; otherwise
            // the existing node is reused. initNode and the modifier setter then run in either
            // case.
            composerImpl.startNode();
            
            if (composerImpl.inserting) {
            
                composerImpl.createNode(constructor);
                
            } else {
            
                composerImpl.useNode();
                
            }
            
            ComposeNodeKt.initNode(instance, composer, measureBlocks, composer, compositeEffect);
            
            ComposerSetters.set(compositeEffect2, composer, ComposeNodeKt.setCompositeKeyHash(instance, composer, hashCode, composer));

            AppUtils.xorToString(new byte[]{}, new byte[]{});

            AppUtils.xorToString(new byte[]{}, new byte[]{});

            // The icon width is applied to the empty modifier, so the icon does not inherit the
            // background or fill-max-width modifiers.
            Combinable iconModifier = SizeModifiers.width(onEmpty, 15);

            float fullAlpha = 1.0F;

            long iconColor;

            // Each branch opens a replace group with its own key and closes it. The highlighted
            // branch closes it at once and uses alpha 1.0 or 0.4 on the captured color. The other
            // branch reads LocalAppColors inside the group and uses alpha 0.82 or 0.35 on its
            // content color.
            if (highlighted) {

                composerImpl.startReplaceGroup(1090816682);

                composerImpl.end(false);

                iconColor = ColorDefaults.withAlpha(enabled ? 1.0F : 0.4F, color);

            } else {

                composerImpl.startReplaceGroup(1090819694);

                AppUtils.xorToString(new byte[]{}, new byte[]{});

                iconColor = ColorDefaults.withAlpha(enabled ? 0.82F : 0.35F, ((ColorScheme) currentComposer.consume(AppColorsKt.LocalAppColors)).contentColor());

                composerImpl.end(false);

            }

            IconComposable.Icon(icon, text, iconModifier, iconColor, composer, 384, 0);

            ProgramUtils.emitLayoutNode(composer, SizeModifiers.height(onEmpty, 5));

            long textColor;

            if (highlighted) {

                composerImpl.startReplaceGroup(1090825898);

                composerImpl.end(false);

                // The text alphas match the icon alphas: 1.0 when enabled and 0.4 when disabled.
                textColor = ColorDefaults.withAlpha(!enabled ? 0.4F : fullAlpha, color);

            } else {

                composerImpl.startReplaceGroup(1090828910);

                AppUtils.xorToString(new byte[]{}, new byte[]{});

                textColor = ColorDefaults.withAlpha(enabled ? 0.82F : 0.35F, ((ColorScheme) currentComposer.consume(AppColorsKt.LocalAppColors)).contentColor());

                composerImpl.end(false);

            }

            long spacing = TextUnits.sp(11);

            FontWeight.Companion n9 = FontWeight.Companion;

            SetBuilders.Text(text, null, textColor, spacing, FontWeight.Medium, null, 0L, null,
                   0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245674);

            // end(true) closes the node opened by startNode, after the icon, spacer and text have
            // been emitted into it.
            composerImpl.end(true);
            
        } else {
        
            composerImpl.skipToGroupEnd();
            
        }
        
        return UnitValue.INSTANCE;
		
	}
	
}
