/*
 * Wraps a fixed set of captured values so they can be called later as a two-argument function. The
 * constructor chooses a case index and stores three objects plus an int of flags. invoke then
 * switches on that index, casts the stored objects to the types that branch needs, and treats its
 * first argument as the TaskProvider. It builds change bits with Bitmask.updateChangedFlags and
 * forwards everything to one rendering or helper call. Every branch returns UnitValue.INSTANCE,
 * and the second argument is unboxed but its value is not used.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ArgBoundFunction implements Function2 {
    /**
     * Picks the branch in invoke. The meaning and required type of first, second and third depend
     * entirely on this value, so a constructor and its case must agree on the slot order.
     */
    public final int caseIndex;
    /**
     * How flags is used depends on the branch. Most branches OR it with 1 before
     * updateChangedFlags. Cases 2, 3, 8 and 11 pass it as its own argument and use a constant for
     * the change bits. Case 4 ORs 1 after the update, and case 5 passes it as the last argument.
     */
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds case 11, with first as the action, second as the function and third as the
     * backdrop. mask is not stored.
     */
    public ArgBoundFunction(int flags, Function1 first, Function0 second, LayerBackdrop third, int mask) {
        caseIndex = 11;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        switch(this.caseIndex) {
            case 0: {
                Params params = (Params)this.first;
                Alignment2 alignment = (Alignment2)this.second;
                ComposableBlock content = (ComposableBlock)this.third;
                TaskProvider provider = (TaskProvider)arg;
                // Example: with flags 6, the value 6 | 1 = 7 goes to updateChangedFlags, so the
                // low bit is always set on entry.
                int bits = Bitmask.updateChangedFlags(this.flags | 1);
                ((Integer)changed).intValue();
                Toolbar.render(params, alignment, content, provider, bits);
                break;
            }
            case 1: {
                Combinable combinable = (Combinable)this.first;
                CompositionLocal keyType = (CompositionLocal)this.second;
                ComposableBlock content = (ComposableBlock)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int bits = Bitmask.updateChangedFlags(this.flags | 1);
                ((Integer)changed).intValue();
                RowRenderer.invoke(combinable, keyType, content, provider, bits);
                break;
            }
            case 2: {
                HeaderItem header = (HeaderItem)this.first;
                HeaderItem other = (HeaderItem)this.second;
                Function1 action = (Function1)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int flags = this.flags;
                // The change bits come from the constant 1 here, and the stored flags travel
                // separately to showHeaderRow.
                int bits = Bitmask.updateChangedFlags(1);
                ((Integer)changed).intValue();
                CardDefaults.showHeaderRow(header, other, flags, action, provider, bits);
                break;
            }
            case 3: {
                Combinable combinable = (Combinable)this.first;
                String label = (String)this.second;
                HeaderItem header = (HeaderItem)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int flags = this.flags;
                // Uses the fixed value 49 for the change bits rather than anything derived from
                // flags.
                int bits = Bitmask.updateChangedFlags(49);
                ((Integer)changed).intValue();
                CardDefaults.drawLabel(combinable, label, header, flags, provider, bits);
                break;
            }
            case 4: {
                ComposableBlock content = (ComposableBlock)this.third;
                TaskProvider provider = (TaskProvider)arg;
                // Unlike the other branches, 1 is ORed onto the result of updateChangedFlags
                // rather than onto its input. first and second are passed to content without
                // casts.
                int bits = Bitmask.updateChangedFlags(this.flags) | 1;
                ((Integer)changed).intValue();
                content.invoke(this.first, this.second, provider, bits);
                break;
            }
            case 5: {
                Combinable combinable = (Combinable)this.first;
                ChipColors style = (ChipColors)this.second;
                Function1 action = (Function1)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int bits = Bitmask.updateChangedFlags(1);
                ((Integer)changed).intValue();
                // The stored flags go after the computed bits as a trailing argument.
                ChipDefaults.ChipWithDefaults(combinable, style, action, provider, bits, this.flags);
                break;
            }
            case 6: {
                ChipColors style = (ChipColors)this.first;
                Combinable combinable = (Combinable)this.second;
                ComposableBlock content = (ComposableBlock)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int bits = Bitmask.updateChangedFlags(this.flags | 1);
                ((Integer)changed).intValue();
                ChipDefaults.ChipContent(style, combinable, content, provider, bits);
                break;
            }
            case 7: {
                Primary primary = (Primary)this.first;
                Secondary secondary = (Secondary)this.second;
                Function0 function = (Function0)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int bits = Bitmask.updateChangedFlags(this.flags | 1);
                ((Integer)changed).intValue();
                Dispatch.dispatch(primary, secondary, function, provider, bits);
                break;
            }
            case 8: {
                Identity identity = (Identity)this.first;
                Object value = this.second;
                int flags = this.flags;
                // second and third reach loadIcon without casts, so any object types are accepted
                // for them here.
                Object extra = this.third;
                TaskProvider provider = (TaskProvider)arg;
                int bits = Bitmask.updateChangedFlags(1);
                ((Integer)changed).intValue();
                AppsIconCache.loadIcon(identity, value, flags, extra, provider, bits);
                break;
            }
            case 9: {
                CachedStateMap stateMap = (CachedStateMap)this.first;
                Object key = this.second;
                ComposableBlock content = (ComposableBlock)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int bits = Bitmask.updateChangedFlags(this.flags | 1);
                ((Integer)changed).intValue();
                stateMap.provide(key, content, provider, bits);
                break;
            }
            case 10: {
                LifecycleOwner owner = (LifecycleOwner)this.first;
                ValueProviderImpl valueProvider = (ValueProviderImpl)this.second;
                Function1 action = (Function1)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int bits = Bitmask.updateChangedFlags(this.flags | 1);
                ((Integer)changed).intValue();
                AnimationSpec.animate(owner, valueProvider, action, provider, bits);
                break;
            }
            case 11: {
                Function1 action = (Function1)this.first;
                Function0 function = (Function0)this.second;
                LayerBackdrop backdrop = (LayerBackdrop)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int flags = this.flags;
                int bits = Bitmask.updateChangedFlags(1);
                ((Integer)changed).intValue();
                DownloadProgressKt.drawIconRow(flags, action, function, backdrop, provider, bits);
                break;
            }
            case 12: {
                Node node = (Node)this.first;
                Key key = (Key)this.second;
                ComposableBlock content = (ComposableBlock)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int bits = Bitmask.updateChangedFlags(this.flags | 1);
                ((Integer)changed).intValue();
                NodeHelper.attach(node, key, content, provider, bits);
                break;
            }
            case 13: {
                ColorSchemeHolder holder = (ColorSchemeHolder)this.first;
                ColorSchemeSpec spec = (ColorSchemeSpec)this.second;
                Combinable combinable = (Combinable)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int bits = Bitmask.updateChangedFlags(this.flags | 1);
                ((Integer)changed).intValue();
                BackdropLayers.iconContent(holder, spec, combinable, provider, bits);
                break;
            }
            // Reached for any caseIndex outside 0 to 13, and in that case first must be a
            // Function4.
            default: {
                Function4 handler = (Function4)this.first;
                ComposableBlock content = (ComposableBlock)this.third;
                TaskProvider provider = (TaskProvider)arg;
                int bits = Bitmask.updateChangedFlags(this.flags | 1);
                ((Integer)changed).intValue();
                handler.invoke(this.second, content, provider, bits);
                break;
            }
        }

        return UnitValue.INSTANCE;
    }

    /**
     * General constructor: any caseIndex is accepted, and mask is not stored.
     */
    public ArgBoundFunction(Object first, Object second, int flags, Object third, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * Same as the constructor above, but with flags placed after the three objects and no mask.
     */
    public ArgBoundFunction(Object first, Object second, Object third, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Builds case 4. content goes in third, which is where that branch reads it.
     */
    public ArgBoundFunction(ComposableBlock content, Object first, Object second, int flags) {
        this.caseIndex = 4;
        this.third = content;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Builds case 3 with slots in the order that branch casts them (Combinable, String,
     * HeaderItem). mask is not stored.
     */
    public ArgBoundFunction(Combinable combinable, String label, HeaderItem header, int flags, int mask) {
        this.caseIndex = 3;
        this.first = combinable;
        this.second = label;
        this.third = header;
        this.flags = flags;
    }

    /**
     * Builds case 5. Note that mask comes before flags in this signature, and only flags is kept.
     */
    public ArgBoundFunction(Combinable combinable, ChipColors style, Function1 action, int mask, int flags) {
        this.caseIndex = 5;
        this.first = combinable;
        this.second = style;
        this.third = action;
        this.flags = flags;
    }
}
