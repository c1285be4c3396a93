/*
 * Packs several no-argument callbacks into one Function0, chosen by kind. Kind 0 stores an ItemKey
 * into a MutableState2, and kinds 1 and 2 pass the second object to a Function1 held in first. Any
 * other kind, including the 3 fixed by the two-argument constructor, reads HTTP/2 frames until the
 * stream ends.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.Set;

import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;

public final class ConnectionReaderTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConnectionReaderTask(Http2Connection listener, FrameReader frameReader) {
        this.kind = 3;
        this.second = listener;
        this.first = frameReader;
    }

    public ConnectionReaderTask(int i, Object arg1, Object arg2) {
        this.kind = i;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                MutableState2 state = (MutableState2) second;
                ItemKey itemKey = ((ItemKey) first);
                Set set = KeyRegistry.keys;
                state.setValue(itemKey);
                return unitValue;
            case 1:
                ((Function1) first).invoke((ItemKind) this.second);
                return unitValue;
            case 2:
                ((Function1) first).invoke((HeaderItem) this.second);
                return unitValue;
            default:
                Http2Connection listener = (Http2Connection) second;
                FrameReader frameReader = (FrameReader) this.first;
                IOException e = null;
                // Both codes start as INTERNAL_ERROR, so an unchecked exception from the reader
                // still closes the connection with that code and a null cause before it
                // propagates.
                ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode errorCode2 = ErrorCode.INTERNAL_ERROR;
                try {
                    // The first frame is read with the preface flag set, and a false result is
                    // turned into an IOException.
                    if (!frameReader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    do {
                    } while (frameReader.nextFrame(false, this));
                    // A clean end of frames closes with NO_ERROR and CANCEL. Any IOException,
                    // including the missing preface, closes with PROTOCOL_ERROR for both codes.
                    errorCode = ErrorCode.NO_ERROR;
                    errorCode2 = ErrorCode.CANCEL;
                } catch (IOException e2) {
                    e = e2;
                    errorCode = ErrorCode.PROTOCOL_ERROR;
                    errorCode2 = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    listener.close(errorCode, errorCode2, e);
                    Util.closeQuietly(frameReader);
                }
                return unitValue;
        }
    }
}
