/*
 * Function1 bound to a SessionState whose mode picks one of three handlers: a key-driven start, a
 * key-driven clean-up, and a fling that turns tracked velocity into a fraction of the session's
 * range. Each handler ends by launching a coroutine in session.a and returns the unit value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionAction implements Function1 {
    public final int mode;
    public final SessionState owner;

    public SessionAction(SessionState sessionState, int i) {
        this.mode = i;
        this.owner = sessionState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        SessionState session = this.owner;
        switch (i) {
            case 0:
                // Intrinsics.checkNotNullParameter throws when the key is null.
                Key key = (Key) obj;
                Intrinsics.checkNotNullParameter(key, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                SessionListener listener = session.f;
                long j = key.c;
                // Reports key.c to the listener, then empties both sample buffers and zeroes
                // buffer.a, so velocity tracking starts fresh from this event.
                listener.apply(session, new FloatValue(j));
                VelocityBuffer buffer = (VelocityBuffer) session.t.E;
                SampleBuffer first = (SampleBuffer) buffer.b;
                ArrayInfo.a0(first.d);
                first.e = 0;
                SampleBuffer second = (SampleBuffer) buffer.c;
                ArrayInfo.a0(second.d);
                second.e = 0;
                buffer.a = 0L;
                BuildersKt.launch(session.a, null, new CoroutineTask2(session, null, 3), 3);
                return unitValue;
            case 1:
                Intrinsics.checkNotNullParameter((Key) obj, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                // Cleans the session through g before the follow-up task is launched.
                session.g.clean(session);
                BuildersKt.launch(session.a, null, new SuspendTask2(session, null, 12), 3);
                return unitValue;
            default:
                FlingState flingState = (FlingState) obj;
                TrackerState tracker = session.t;
                // Records this moment's position as a sample before velocity is read, so the final
                // position is included.
                long currentTimeMillis = System.currentTimeMillis();
                // Packs the current position (x) and 0 (y) into one long
                long position = (long) Float.floatToRawIntBits(session.c()) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                ((VelocityBuffer) tracker.E).a(currentTimeMillis, position);
                // The velocity is clamped with Float.MAX_VALUE on both axes, then reduced to one
                // float by ScalarConverter.b.
                float proxy = ScalarConverter.b(tracker.clampVelocity(VelocityPacker.a(Float.MAX_VALUE, Float.MAX_VALUE)));
                ValueRange range = session.b;
                // Divides by the range width E - D: velocity 400 over a range of 0 to 200 gives 2.
                // A zero width gives an infinite or NaN float, not an exception.
                float floatValue = proxy / (Float.valueOf(range.E).floatValue() - Float.valueOf(range.D).floatValue());
                BuildersKt.launch(session.a, null, new FloatSuspendLambda(session, floatValue, null, 2), 3);
                return unitValue;
        }
    }
}
