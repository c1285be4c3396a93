package app.ui

/** DownloadState.copy with named arguments for the Kotlin callers (HdPackCoroutine kinds 17 and 18). */
fun DownloadState.copy(
    pack: RemoteConfig? = remoteConfig,
    loading: Boolean = busy,
    progress: Float? = this.progress,
    message: String? = status,
    hasActivePack: Boolean = installed,
): DownloadState = DownloadState.copy(this, pack, loading, progress, message, hasActivePack, 0)
