/*
 * A single Function1 whose behaviour is picked by the kind given to the constructor, with every
 * branch reading or writing the one MutableState2 it was built with. Most kinds store the
 * argument, or a value derived from it, into the state and return UnitValue.INSTANCE. Some kinds
 * instead call a function held in the state, kind 16 returns a Float, kind 17 returns a new
 * DisposeHandler, and kinds 2 and 4 return a Boolean test against a StateHolder held in the state.
 * Each branch casts its argument to a fixed type, so callers must pass the type that matches the
 * kind or a ClassCastException follows.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler2 implements Function1 {
    /**
     * Selects the branch in invoke: 9 to 18 go to the outer switch, 0 to 8 to the inner one, and
     * any other value reaches the inner default, which treats the argument as a TextLayout.
     */
    public final int kind;
    /**
     * Shared by every branch; for kinds that read it, the held value must be the type that branch
     * casts to (Function0 for 6 and 14, Function1 for 7, 16 and 18, StateHolder for 2 and 4).
     */
    public final MutableState2 state;

    public ActionHandler2(int i, MutableState2 mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isAtTop;
        // Stays 0 when the load state is null, so kinds 2 and 4 then fall through to isAtTop =
        // true.
        int stateIndex = 0;

        switch (this.kind) {
            case 9:
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, AppUtils.xorToString(new byte[0], new byte[0]));
                // Stores the query after StringUtils.truncate with a limit argument of 240; kind 8
                // does the same with 60.
                this.state.setValue(StringUtils.truncate(240, query));
                return UnitValue.INSTANCE;
            case 10:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, AppUtils.xorToString(new byte[0], new byte[0]));
                this.state.setValue(str);
                return UnitValue.INSTANCE;
            case 11:
                // Stores a new LongEquality built from the incoming packed value rather than the
                // incoming object itself.
                this.state.setValue(new LongEquality(((LongEquality) obj).packedValue));
                return UnitValue.INSTANCE;
            case 12:
                Renderable child = (Renderable) obj;
                Intrinsics.checkNotNullParameter(child, "childCoordinates");
                Renderable parent = child.copy();
                // The copy may be null, in which case the state is left unchanged.
                if (parent != null) {
                    // The packed position holds two 32-bit halves: the high half is read as left
                    // and the low half as top, each reinterpreted as float bits.
                    long position = parent.rotate(0L);
                    int top = (int) (position & 0xffffffffL);
                    int left = (int) (position >> 32);
                    // Right and bottom add the bounds' high and low 32 bits to the truncated left
                    // and top; e.g. left 10.0, top 20.0 and bounds 100 by 50 give IntRect(10, 20,
                    // 110, 70).
                    this.state.setValue(new IntRect((int) Float.intBitsToFloat(left), (int) Float.intBitsToFloat(top),
                            (int) Float.intBitsToFloat(left) + (int) (parent.getBounds() >> 32),
                            (int) Float.intBitsToFloat(top) + (int) (parent.getBounds() & 0xffffffffL)));
                }
                return UnitValue.INSTANCE;
            case 13:
                Renderable target = (Renderable) obj;
                Intrinsics.checkNotNullParameter(target, "coordinates");
                // Stores the position returned by rotate(0), wrapped in a FloatValue.
                this.state.setValue(new FloatValue(target.rotate(0)));
                return UnitValue.INSTANCE;
            case 14:
                Function0 composableFunction = (Function0) this.state.getValue();
                // The state may hold null, in which case nothing is called.
                if (composableFunction != null) {
                    composableFunction.invoke();
                }
                return UnitValue.INSTANCE;
            case 15:
                this.state.setValue((Renderable) obj);
                return UnitValue.INSTANCE;
            case 16:
                // Runs the float through the function held in the state and returns its numeric
                // result as a boxed Float.
                return Float.valueOf(((Number) ((Function1) this.state.getValue()).invoke(Float.valueOf(((Float) obj).floatValue()))).floatValue());
            case 17:
                // Leaves the state alone and returns a new DisposeHandler of kind 12 that shares
                // it.
                return new DisposeHandler(12, this.state);
            case 18:
                ((Function1) this.state.getValue()).invoke((FloatValue) obj);
                return UnitValue.INSTANCE;
            default:
                // Cases 0 and 1 behave like kind 15, case 3 like kind 10 and case 6 like kind 14.
                switch (this.kind) {
                    case 0:
                        this.state.setValue((Renderable) obj);
                        return UnitValue.INSTANCE;
                    case 1:
                        this.state.setValue((Renderable) obj);
                        return UnitValue.INSTANCE;
                    case 2:
                        HeaderItem item = (HeaderItem) obj;
                        Intrinsics.checkNotNullParameter(item, AppUtils.xorToString(new byte[0], new byte[0]));
                        long itemId = item.id;
                        // The mapped load state picks which id set is tested: mapping 1 checks
                        // primaryIds, 2 checks secondaryIds, and anything else, including a null
                        // state, returns true.
                        LoadState loadState = ((StateHolder) this.state.getValue()).loadState;
                        if (loadState != null) {
                            stateIndex = LoadStateMappings.$SwitchMap$app$ui$LoadState[loadState.ordinal()];
                        }
                        if (stateIndex == 1) {
                            isAtTop = ((StateHolder) this.state.getValue()).primaryIds.contains(itemId);
                        } else if (stateIndex == 2) {
                            isAtTop = ((StateHolder) this.state.getValue()).secondaryIds.contains(itemId);
                        } else {
                            isAtTop = true;
                        }
                        return Boolean.valueOf(isAtTop);
                    case 3:
                        String query2 = (String) obj;
                        Intrinsics.checkNotNullParameter(query2, AppUtils.xorToString(new byte[0], new byte[0]));
                        this.state.setValue(query2);
                        return UnitValue.INSTANCE;
                    case 4:
                        HeaderItem headerItem = (HeaderItem) obj;
                        Intrinsics.checkNotNullParameter(headerItem, AppUtils.xorToString(new byte[0], new byte[0]));
                        long headerId = headerItem.id;
                        // Same membership test as kind 2, with the same fallback to true.
                        LoadState headerLoadState = ((StateHolder) this.state.getValue()).loadState;
                        if (headerLoadState != null) {
                            stateIndex = LoadStateMappings.$SwitchMap$app$ui$LoadState[headerLoadState.ordinal()];
                        }
                        if (stateIndex == 1) {
                            isAtTop = ((StateHolder) this.state.getValue()).primaryIds.contains(headerId);
                        } else if (stateIndex == 2) {
                            isAtTop = ((StateHolder) this.state.getValue()).secondaryIds.contains(headerId);
                        } else {
                            isAtTop = true;
                        }
                        return Boolean.valueOf(isAtTop);
                    case 5:
                        Renderable measured = (Renderable) obj;
                        Intrinsics.checkNotNullParameter(measured, "coordinates");
                        MutableState2 mutableState = this.state;
                        // Stores only the low 32 bits of the packed bounds, boxed as an Integer.
                        int height = (int) (measured.getBounds() & 4294967295L);
                        mutableState.setValue(Integer.valueOf(height));
                        return UnitValue.INSTANCE;
                    case 6:
                        Function0 callback = (Function0) this.state.getValue();
                        if (callback != null) {
                            callback.invoke();
                        }
                        return UnitValue.INSTANCE;
                    // Passes the boxed float to the Function1 in the state; unlike kind 16, the
                    // result is dropped.
                    case 7:
                        ((Function1) this.state.getValue()).invoke(Float.valueOf(((Float) obj).floatValue()));
                        return UnitValue.INSTANCE;
                    case 8:
                        String query3 = (String) obj;
                        Intrinsics.checkNotNullParameter(query3, AppUtils.xorToString(new byte[0], new byte[0]));
                        // Same as kind 9, but with a limit argument of 60.
                        this.state.setValue(StringUtils.truncate(60, query3));
                        return UnitValue.INSTANCE;
                    default:
                        TextLayout layoutResult = (TextLayout) obj;
                        Intrinsics.checkNotNullParameter(layoutResult, "");
                        MutableState2 targetState = this.state;
                        // Stores the low 32 bits of the packed layout size, as kind 5 does with
                        // bounds.
                        targetState.setValue(Integer.valueOf((int) (layoutResult.size & 4294967295L)));
                        return UnitValue.INSTANCE;
                }
        }
    }
}
