/*
 * Implements a two-argument function whose behavior is picked by an integer kind fixed at
 * construction, with invoke switching on it. Kinds 0, 1 and 3 compute values: an alignment offset,
 * a string key and one step of a comma-joined string. Every other kind takes a composer and an int
 * of change flags and asks the composer whether to run. It then either skips the group or emits
 * content such as an arc, text, a popup host or an icon. Kinds 27 and 28 build their vector icons
 * once into static fields shared by all instances and tint them from the app color scheme.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import app.ui.Combinable;
import app.ui.IconComposable;
import app.ui.ContextBridge;
import app.ui.SolidBrush;
import app.ui.ColorScheme;
import app.ui.AppColorsKt;
import app.ui.TaskProvider;
import app.ui.ComposerImpl;
import app.ui.ImageVectorBuilder;
import app.ui.ColorDefaults;
import app.ui.ImageVector;

public final class IconLambda implements Function2 {
    /** The icons of kinds 27 and 28, built on first use. */
    private static ImageVector paletteIcon;
    private static ImageVector appsIcon;

    /**
     * Fixed at construction and read on every invoke to pick the branch; values with no case of
     * their own fall to the default branch.
     */
    public final int kind;

    // This constructor ignores its argument and always selects kind 2.
    public IconLambda(int i) {
        this.kind = 2;
    }

    /**
     * Casts both arguments to the types the selected kind expects, so a wrong type throws
     * ClassCastException and a null where an Integer is unboxed throws NullPointerException. Kinds
     * 0, 1 and 3 return their computed value; all others return UnitValue.INSTANCE after doing
     * their work for its side effects.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        switch(i) {
            case 0: {
                // Reads first as an Integer size and second as a layout direction, and returns
                // what the start alignment's align gives for 0 and that size.
                return ((HorizontalBias)Alignment2.Companion.getStart()).align(0, ((int)(((Integer)first))), ((LayoutDirection2)second));
            }
            case 1: {
                // Rejects a null HeaderItem before it is used to build the key.
                Intrinsics.checkNotNullParameter(((HeaderItem)second), AppUtils.xorToString(new byte[0], new byte[0]));
                // Joins the item's cache key and the index in first with a bar: a cache key of k
                // and an index of 3 give "k|3".
                return new StringBuilder().append(ItemKeys.cacheKey(((HeaderItem)second))).append("|").append(((int)(((Integer)first)))).toString();
            }
            case 2: {
                ((Integer)second).getClass();
                // The getClass call makes a null second throw before any work; emptyContent then
                // gets change flags derived from 1 rather than from second.
                UnitMath.emptyContent(((TaskProvider)first), Bitmask.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 3: {
                // One step of folding elements into a comma-separated string: first is the text so
                // far and second is the next element.
                Intrinsics.checkNotNullParameter(((String)first), "");
                Intrinsics.checkNotNullParameter(((Combinable)second), "element");
                // An empty accumulator yields just the element's text, so no leading separator
                // appears: folding a then b gives "a", then "a, b".
                return ((String)first).length() == 0 ? ((Combinable)second).toString() : ((String)first) + ", " + ((Combinable)second);
            }
            case 4: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                // shouldExecute gets bit 0 of changed and a flag that is false only when the low
                // two bits equal 2. So changed 2 passes (0, false), 3 passes (1, true) and 0
                // passes (0, true). When it declines, skipToGroupEnd moves past the group; kinds 4
                // and 5 emit nothing either way.
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // When allowed to run, kind 6 draws through ArcDrawer with null and zero
                    // values plus the composer; kind 8 below does the same.
                    ArcDrawer.draw(null, 0L, 0f, 0L, 0, 0f, ((TaskProvider)first), 0, 0x3F);
                }
                else {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Emits text whose string comes from xorToString, leaving the other styling
                    // arguments null, zero or false.
                    SetBuilders.Text(AppUtils.xorToString(new byte[0], new byte[0]), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ((TaskProvider)first), 6, 0, 0x3FFFE);
                }
                else {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same call as kind 6.
                    ArcDrawer.draw(null, 0L, 0f, 0L, 0, 0f, ((TaskProvider)first), 0, 0x3F);
                }
                else {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                int changed = (Integer)second;
                // Kinds 9 to 24 and 26 emit nothing; they only run the check and skip the group
                // when told to.
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                int changed = (Integer)second;
                if(((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 25 hosts the popup layer, passing the composer and 6.
                    PopupHost.INSTANCE.MiuixPopupHost(((TaskProvider)first), 6);
                }
                else {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                // Cast once and reused for the check, the color lookup, the icon draw and the
                // skip.
                ComposerImpl composer = (ComposerImpl)((TaskProvider)first);
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Because the cache is static, the path is built only on the first run of any
                    // kind-27 instance; later runs reuse the same ImageVector.
                    ImageVector icon = paletteIcon;
                    if(icon == null) {
                        // Sized 24 in each of its four dimensions, matching the 0 to 24 range of
                        // the coordinates below.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Palette", 24f, 24f, 24f, 24f, 0L, 0, false, 0x60);
                        int defaultValue = ImageVectorBuilder.DEFAULT_FILL_TYPE;
                        SolidBrush brush = new SolidBrush(ColorDefaults.BLACK);
                        // Collects the path commands in its delegate list, which addPath then
                        // takes as the path data.
                        ContextBridge path = new ContextBridge(21);
                        // The first subpath is the outer outline starting at (12, 2). The next
                        // four closed subpaths are small shapes 3 units across, such as the one
                        // spanning x 16 to 19 around (17.5, 11.5).
                        path.addMoveTo(12f, 2f);
                        path.addCubicTo(6.49f, 2f, 2f, 6.49f, 2f, 12f);
                        path.addConicTo(4.49f, 10f, 10f, 10f);
                        path.addRCubicTo(1.38f, 0f, 2.5f, -1.12f, 2.5f, -2.5f);
                        path.addRCubicTo(0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
                        path.addRCubicTo(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
                        path.addRCubicTo(0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                        path.addHorizontalTo(16f);
                        path.addRCubicTo(3.31f, 0f, 6f, -2.69f, 6f, -6f);
                        path.addCubicTo(22f, 6.04f, 17.51f, 2f, 12f, 2f);
                        path.addClose();
                        path.addMoveTo(17.5f, 13f);
                        path.addRCubicTo(-0.83f, 0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.addRCubicTo(0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                        path.addConicTo(1.5f, 0.67f, 1.5f, 1.5f);
                        path.addCubicTo(19f, 12.33f, 18.33f, 13f, 17.5f, 13f);
                        path.addClose();
                        path.addMoveTo(14.5f, 9f);
                        path.addCubicTo(13.67f, 9f, 13f, 8.33f, 13f, 7.5f);
                        path.addCubicTo(13f, 6.67f, 13.67f, 6f, 14.5f, 6f);
                        path.addQuadTo(16f, 6.67f, 16f, 7.5f);
                        path.addCubicTo(16f, 8.33f, 15.33f, 9f, 14.5f, 9f);
                        path.addClose();
                        path.addMoveTo(5f, 11.5f);
                        path.addCubicTo(5f, 10.67f, 5.67f, 10f, 6.5f, 10f);
                        path.addQuadTo(8f, 10.67f, 8f, 11.5f);
                        path.addCubicTo(8f, 12.33f, 7.33f, 13f, 6.5f, 13f);
                        path.addQuadTo(5f, 12.33f, 5f, 11.5f);
                        path.addClose();
                        path.addMoveTo(11f, 7.5f);
                        path.addCubicTo(11f, 8.33f, 10.33f, 9f, 9.5f, 9f);
                        path.addQuadTo(8f, 8.33f, 8f, 7.5f);
                        path.addCubicTo(8f, 6.67f, 8.67f, 6f, 9.5f, 6f);
                        path.addQuadTo(11f, 6.67f, 11f, 7.5f);
                        path.addClose();
                        // Adds the collected commands to the builder as one path filled with the
                        // black brush.
                        ImageVectorBuilder.addPath(builder, ((ArrayList)path.delegate), 0, brush, 1f, 2, 1f);
                        icon = builder.build();
                        // Stored before drawing so every later invocation, from any instance,
                        // skips the build.
                        paletteIcon = icon;
                    }
                    // Padding is applied to the empty modifier, so it is the only modifier the
                    // icon gets.
                    Combinable modifier = BoxModifiers.padding(Combinable.EMPTY, 0f, 0f, 6, 0f, 11);
                    // Read from the current LocalAppColors scheme on each run, so the cached
                    // vector is drawn with whatever icon color the scheme gives at that moment.
                    long tint = ((ColorScheme)composer.consume(AppColorsKt.LocalAppColors)).iconColor();
                    IconComposable.Icon(icon, AppUtils.xorToString(new byte[0], new byte[0]), modifier, tint, composer, 0x1B0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                int changed = (Integer)second;
                AppUtils.xorToString(new byte[0], new byte[0]);
                ComposerImpl composer = (ComposerImpl)((TaskProvider)first);
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 28 mirrors kind 27 but uses its own cache field and icon.
                    ImageVector icon = appsIcon;
                    if(icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Apps", 24f, 24f, 24f, 24f, 0L, 0, false, 0x60);
                        int defaultValue = ImageVectorBuilder.DEFAULT_FILL_TYPE;
                        SolidBrush brush = new SolidBrush(ColorDefaults.BLACK);
                        ContextBridge path = new ContextBridge(21);
                        // Nine closed subpaths, three starting at each of x 4, 10 and 16, each
                        // built from steps of 4 units.
                        path.addMoveTo(4f, 8f);
                        path.addArcTo(4f);
                        path.addLineTo(8f, 4f);
                        path.addLineTo(4f, 4f);
                        path.addRMoveTo(4f);
                        path.addClose();
                        path.addMoveTo(10f, 20f);
                        path.addArcTo(4f);
                        path.addRMoveTo(-4f);
                        path.addArcTo(-4f);
                        path.addRMoveTo(4f);
                        path.addClose();
                        path.addMoveTo(4f, 20f);
                        path.addArcTo(4f);
                        path.addRMoveTo(-4f);
                        path.addLineTo(4f, 16f);
                        path.addRMoveTo(4f);
                        path.addClose();
                        path.addMoveTo(4f, 14f);
                        path.addArcTo(4f);
                        path.addRMoveTo(-4f);
                        path.addLineTo(4f, 10f);
                        path.addRMoveTo(4f);
                        path.addClose();
                        path.addMoveTo(10f, 14f);
                        path.addArcTo(4f);
                        path.addRMoveTo(-4f);
                        path.addArcTo(-4f);
                        path.addRMoveTo(4f);
                        path.addClose();
                        path.addMoveTo(16f, 4f);
                        path.addRMoveTo(4f);
                        path.addArcTo(4f);
                        path.addLineTo(20f, 4f);
                        path.addArcTo(-4f);
                        path.addClose();
                        path.addMoveTo(10f, 8f);
                        path.addArcTo(4f);
                        path.addLineTo(14f, 4f);
                        path.addArcTo(-4f);
                        path.addRMoveTo(4f);
                        path.addClose();
                        path.addMoveTo(16f, 14f);
                        path.addArcTo(4f);
                        path.addRMoveTo(-4f);
                        path.addArcTo(-4f);
                        path.addRMoveTo(4f);
                        path.addClose();
                        path.addMoveTo(16f, 20f);
                        path.addArcTo(4f);
                        path.addRMoveTo(-4f);
                        path.addArcTo(-4f);
                        path.addRMoveTo(4f);
                        path.addClose();
                        ImageVectorBuilder.addPath(builder, ((ArrayList)path.delegate), 0, brush, 1f, 2, 1f);
                        icon = builder.build();
                        appsIcon = icon;
                    }
                    Combinable modifier = BoxModifiers.padding(Combinable.EMPTY, 0f, 0f, 6, 0f, 11);
                    long tint = ((ColorScheme)composer.consume(AppColorsKt.LocalAppColors)).iconColor();
                    IconComposable.Icon(icon, AppUtils.xorToString(new byte[0], new byte[0]), modifier, tint, composer, 0x1B0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Kinds with no case of their own, including any above 28, only perform the
                // run-or-skip check.
                int changed = (Integer)second;
                if(!((ComposerImpl)((TaskProvider)first)).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposerImpl)((TaskProvider)first)).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Stores the kind exactly as given; the byte parameter only separates this signature from the
     * one-int constructor, which always yields kind 2.
     */
    public IconLambda(int i, byte b) {
        this.kind = i;
    }
}
