/*
 * Converts a platform PictureInPictureUiState into the app's PipUiState according to the running
 * SDK level. On SDK 35 and up both flags come from AndroidApiHelper; on 31 to 34 only the stashed
 * flag is read and the second is false; below 31 both are false.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.PictureInPictureUiState;
import android.os.Build;

public final class PipUiStateConverter {
    private PipUiStateConverter() {
    }

    public PipUiStateConverter(kotlin.jvm.internal.DefaultConstructorMarker contextProvider) {
    }

    public PipUiStateConverter(int i) {
    }

    /**
     * Throws when uiState is null. The SDK checks keep the helper calls off older platforms; for
     * example, SDK 33 reads only the stashed flag.
     */
    public final PipUiState fromPictureInPictureUiState(PictureInPictureUiState uiState) {
        PipUiState pipUiState;
        Intrinsics.checkNotNull(uiState, "uiState");
        int sdkInt = Build.VERSION.SDK_INT;
        // The second flag is read only from SDK 35 up; from SDK 31 the stashed state is read as
        // well.
        if (sdkInt >= 35) {
            pipUiState = new PipUiState(AndroidApiHelper.checkStashed(uiState), AndroidApiHelper.applyState(uiState));
        } else if (sdkInt >= 31) {
            pipUiState = new PipUiState(AndroidApiHelper.checkStashed(uiState), false);
        } else {
            pipUiState = new PipUiState(false, false);
        }
        return pipUiState;
    }
}
