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

    public final PipUiState fromPictureInPictureUiState(PictureInPictureUiState uiState) {
        PipUiState pipUiState;
        Intrinsics.checkNotNull(uiState, "uiState");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            AndroidApiHelper.checkStashed(uiState);
            AndroidApiHelper.applyState(uiState);
            pipUiState = new PipUiState();
        } else if (sdkInt >= 31) {
            AndroidApiHelper.checkStashed(uiState);
            pipUiState = new PipUiState();
        } else {
            pipUiState = new PipUiState();
        }
        return pipUiState;
    }
}
