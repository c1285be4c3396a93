/*
 * Resolves a download for a RemoteConfig and keeps or discards a partial file by comparing sidecar
 * JSON metadata. It then downloads into the partial file, renames it into place and parses it into
 * a ConfigResult on Dispatchers.Default. loadCachedConfig is a hand-written coroutine state
 * machine: the continuation's label (0 to 3) marks the resume point, and its fields carry the
 * context, config and three files across suspensions. On success all three files are deleted;
 * after a caught failure only the target file is. The static scope, state flow and repository are
 * shared holders of DownloadState.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import org.json.JSONObject;

public final class CachedConfigLoader {
    public static final CachedConfigLoader INSTANCE = new CachedConfigLoader();
    /**
     * A SupervisorJob means one failed child job does not cancel the other jobs in this IO scope.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /**
     * Starts from a DownloadState built from fixed defaults; repository wraps this same flow
     * instance.
     */
    public static final MutableStateFlow<DownloadState> cacheStore = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new DownloadState(null, false, null,
            AppUtils.xorToString(new byte[]{},
            new byte[]{}), false));
    public static final FlowWrapper repository = new FlowWrapper(cacheStore);

    /**
     * Returns either the parsed ConfigResult or COROUTINE_SUSPENDED. After a suspension, the
     * step's outcome arrives later through the continuation, which re-enters this method.
     */
    public static final Object loadCachedConfig(Context context, RemoteConfig config, Continuation continuation) {
        try {
            Context currentContext = context;
            RemoteConfig currentConfig = config;
            LoadConfigContinuation state;
            resolveState: {
                // The continuation is reused only if it is this method's own and has the sign bit
                // of its label set, which marks a re-entry; subtracting Integer.MIN_VALUE clears
                // that bit and restores the real label. Any other continuation is wrapped in a
                // fresh LoadConfigContinuation, which starts at label 0.
                if (continuation instanceof LoadConfigContinuation) {
                    state = (LoadConfigContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                state = new LoadConfigContinuation(continuation);
            }
            Object result = state.result;
            int label = state.label;
            CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object returnValue;
            suspendedInLoad: {
                suspended: {
                    File targetFile;
                    Exception error;
                    failed: {
                        File metaFile;
                        File partFile;
                        loaded: {
                            downloaded: {
                                // Label 0 starts fresh, 1 resumes after resolving, 2 after
                                // downloading and 3 after parsing; any other label is rejected
                                // with IllegalStateException.
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                throw new IllegalStateException(AppUtils.xorToString(new byte[]{},
                                                        new byte[]{}));
                                            }
                                            metaFile = state.metaFile;
                                            partFile = state.partFile;
                                            targetFile = state.targetFile;
                                            try {
                                                // Resuming from the parse step restores the files
                                                // from the continuation, because locals do not
                                                // survive a suspension. A failed parse goes to the
                                                // cleanup that deletes the target file.
                                                ResultKt.throwOnFailure(result);
                                                break loaded;
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            }
                                        }
                                        metaFile = state.metaFile;
                                        partFile = state.partFile;
                                        targetFile = state.targetFile;
                                        currentContext = state.context;
                                        try {
                                            // Resuming from the download step: a failure delivered
                                            // in result is caught and sent to the target-file
                                            // cleanup, and success continues at the rename.
                                            ResultKt.throwOnFailure(result);
                                            break downloaded;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    currentConfig = state.config;
                                    currentContext = state.context;
                                    // Resuming from the resolve step: a failure here is not caught
                                    // locally, so it propagates before any of the three files has
                                    // been created or touched.
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    QqFlashResolver resolver = new QqFlashResolver(15);
                                    String version = config.downloadUrl;
                                    String source = config.fileName;
                                    // Context and config are stored before the call so that label
                                    // 1 can restore them if resolve suspends.
                                    state.context = context;
                                    state.config = config;
                                    state.label = 1;
                                    result = resolver.resolve(context, version, source, state);
                                    // If resolve suspended, the method returns the marker; a later
                                    // re-entry with label 1 receives the ResolvedDownload as
                                    // result.
                                    if (result == suspendMarker) {
                                        break suspended;
                                    }
                                }
                                ResolvedDownload info = (ResolvedDownload) result;
                                // getExternalFilesDir returns null when external storage is
                                // unavailable, so the internal files directory is used instead.
                                File externalFilesDir = currentContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                                if (externalFilesDir == null) {
                                    externalFilesDir = currentContext.getFilesDir();
                                }
                                // The target, partial and metadata files all live in the same
                                // directory chosen above.
                                targetFile = new File(externalFilesDir,
                                        AppUtils.xorToString(new byte[]{}, new byte[]{}));
                                partFile = new File(externalFilesDir,
                                        AppUtils.xorToString(new byte[]{},
                                        new byte[]{}));
                                metaFile = new File(externalFilesDir,
                                        AppUtils.xorToString(new byte[]{},
                                        new byte[]{}));
                                String url = info.url;
                                long size = info.fileSize;
                                Object matches;
                                try {
                                    boolean upToDate;
                                    JSONObject object;
                                    // The partial file is kept only if the metadata file exists
                                    // and matches the pack id, download URL, resolved URL and
                                    // size. optLong defaults to the current size, so a missing
                                    // size key still counts as a match.
                                    if (metaFile.isFile() && Intrinsics.areEqual((object = new JSONObject(FileUtils.readText(metaFile, kotlin.text.Charsets.UTF_8)))
                                            .optString(AppUtils.xorToString(new byte[]{},
                                            new byte[]{})), currentConfig.packId)
                                            && Intrinsics.areEqual(object.optString(AppUtils.xorToString(new byte[]{}, new byte[]{})), currentConfig.downloadUrl)
                                            && Intrinsics.areEqual(object.optString(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                                            url) && object.optLong(AppUtils.xorToString(new byte[]{}, new byte[]{}), size)
                                            == size) {
                                        upToDate = true;
                                    } else {
                                        upToDate = false;
                                    }
                                    matches = upToDate;
                                } catch (Throwable t) {
                                    // Unreadable files and malformed JSON are captured as a
                                    // failure, which the check below treats as a mismatch.
                                    matches = ResultKt.createFailure(t);
                                }
                                Boolean fallback = Boolean.FALSE;
                                // Stale or unreadable metadata invalidates any partial download
                                if (!(Boolean) (matches instanceof Failure ? fallback : matches)) {
                                    partFile.delete();
                                    metaFile.delete();
                                }
                                String downloadUrl = info.url;
                                // Metadata for this download is written before the download
                                // starts. A later call that finds matching metadata therefore
                                // keeps the partial file instead of deleting it.
                                String metadata = new JSONObject()
                                        .put(AppUtils.xorToString(new byte[]{},
                                        new byte[]{}), currentConfig.packId)
                                        .put(AppUtils.xorToString(new byte[]{},
                                        new byte[]{}), currentConfig.downloadUrl)
                                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), downloadUrl)
                                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), size).toString();
                                Intrinsics.checkNotNullExpressionValue(metadata, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                                FileUtils.writeText(metaFile, metadata, kotlin.text.Charsets.UTF_8);
                                try {
                                    EngineHolder downloader = new EngineHolder(currentContext);
                                    ProgressReporter reporter = new ProgressReporter(currentContext, null, 0);
                                    state.context = currentContext;
                                    // config is cleared because no later step reads it, while the
                                    // context and the three files are saved for label 2.
                                    state.config = null;
                                    state.targetFile = targetFile;
                                    state.partFile = partFile;
                                    state.metaFile = metaFile;
                                    state.label = 2;
                                    // The download writes into partFile, so targetFile only gets
                                    // content through the rename below.
                                    if (downloader.downloadFile(info, partFile, reporter, state) == suspendMarker) {
                                        break suspended;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                // Any previous target is deleted first, because renameTo onto an
                                // existing file can fail; a failed rename throws and goes to the
                                // cleanup path.
                                targetFile.delete();
                                if (!partFile.renameTo(targetFile)) {
                                    String message = AppUtils.xorToString(new byte[]{},
                                            new byte[]{});
                                    throw new IllegalArgumentException(message.toString());
                                }
                                ContextBridge parser = new ContextBridge(currentContext, 15);
                                ParseOptions options = new ParseOptions(7);
                                state.context = null;
                                state.config = null;
                                state.targetFile = targetFile;
                                state.partFile = partFile;
                                state.metaFile = metaFile;
                                state.label = 3;
                                // Parsing runs on Dispatchers.Default via withContext, and label 3
                                // receives its result. The context is cleared because only the
                                // files are needed afterwards.
                                result = kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getDefault(), new LoadFileTask(targetFile, parser, options, null, 2), state);
                                if (result == suspendMarker) {
                                    break suspendedInLoad;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            // On success the parsed result is returned after the target, partial
                            // and metadata files are all deleted.
                            returnValue = (ConfigResult) result;
                            targetFile.delete();
                            partFile.delete();
                            metaFile.delete();
                            return returnValue;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Failures caught in the download, rename, parse and result steps end here.
                    // Only the target file is removed, so the partial and metadata files stay for
                    // the next call to compare.
                    if (targetFile.exists()) {
                        targetFile.delete();
                    }
                    throw error;
                }
            }
            returnValue = suspendMarker;
            return returnValue;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    public static FlowWrapper getRepository() {
        return repository;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type. The RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
