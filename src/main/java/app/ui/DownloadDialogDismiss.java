package app.ui;

import kotlin.jvm.functions.Function0;

/** Dismisses the download dialog (its visibility set to false) unless a download is running. */
public final class DownloadDialogDismiss implements Function0 {
    private final int kind;
    private final MutableState2 downloadState;
    private final MutableState2 visible;

    public DownloadDialogDismiss(int kind, MutableState2 downloadState, MutableState2 visible) {
        this.kind = kind;
        this.downloadState = downloadState;
        this.visible = visible;
    }

    @Override
    public Object invoke() {
        if (!((DownloadState) downloadState.getValue()).busy) {
            visible.setValue(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
