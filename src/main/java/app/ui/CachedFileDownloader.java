package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.File;

public final class CachedFileDownloader extends LambdaBase implements Function2 {
    public Context stateContext;
    public Object stateValue;
    public Function2 stateCallback;
    public File tempFile;
    public File targetFile;
    public ResolvedDownload resolvedDownload;
    public int stateIndex;
    public int stateLabel;
    public Object continuationScope;
    public final Context appContext;
    public final String fileName;
    public final String url;
    public final Function2 callback;

    public CachedFileDownloader(Context context, String str, String str2, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
        this.fileName = str;
        this.url = str2;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CachedFileDownloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Context context = this.appContext;
        String str = this.fileName;
        String str2 = this.url;
        Function2 function2 = this.callback;
        CachedFileDownloader cacheDownloader2 = new CachedFileDownloader(context, str, str2, function2, completion);
        cacheDownloader2.continuationScope = obj;
        return cacheDownloader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.stateLabel;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                throw new IllegalStateException(AppUtils.xorToString(new byte[]{},
                        new byte[]{}));
        }
        Object result;
        try {
            File file;
            File downloadFile;
            if (i >= 3) {
                // Resumed after one of the download steps
                downloadFile = this.tempFile;
                file = (File) this.stateValue;
                ResultKt.throwOnFailure(obj);
            } else {
                Context context;
                String string;
                Function2 function22;
                int index;
                ResolvedDownload resolved;
                Object linkOutcome = null;
                boolean linkRequested = false;
                if (i == 2) {
                    index = this.stateIndex;
                    resolved = this.resolvedDownload;
                    file = this.targetFile;
                    function22 = this.stateCallback;
                    string = (String) this.stateValue;
                    context = this.stateContext;
                    ResultKt.throwOnFailure(obj);
                    linkOutcome = obj;
                    linkRequested = true;
                } else {
                    if (i == 1) {
                        index = this.stateIndex;
                        file = this.targetFile;
                        function22 = this.stateCallback;
                        string = (String) this.stateValue;
                        context = this.stateContext;
                        ResultKt.throwOnFailure(obj);
                        resolved = (ResolvedDownload) obj;
                    } else {
                        context = this.appContext;
                        String str = this.fileName;
                        string = this.url;
                        file = new File(PatchCache.tempDir(context), str);
                        // An already complete cached file is returned as is
                        if (file.exists() && file.length() > 0L && PatchCache.isValidFile(file)) {
                            return new ResultBox(file);
                        }
                        if (file.exists()) {
                            file.delete();
                        }
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        android.net.Uri m = android.net.Uri.parse(string);
                        boolean matchesType = StringChecker.matchesType(m != null ? m.getHost() : null,
                                AppUtils.xorToString(new byte[]{}, new byte[]{}));
                        function22 = this.callback;
                        index = 0;
                        if (!matchesType) {
                            resolved = null;
                        } else {
                            QqFlashResolver autofill = new QqFlashResolver(15);
                            this.continuationScope = null;
                            this.stateContext = context;
                            this.stateValue = string;
                            this.stateCallback = function22;
                            this.tempFile = null;
                            this.targetFile = file;
                            this.stateIndex = 0;
                            this.stateLabel = 1;
                            Object resolveDownloadUrl = autofill.resolve(context, string, str, this);
                            if (resolveDownloadUrl == coroutineState) {
                                return coroutineState;
                            }
                            resolved = (ResolvedDownload) resolveDownloadUrl;
                        }
                    }
                    if (resolved == null && PatchCache.canHandle(PatchCache.INSTANCE, string)) {
                        this.continuationScope = null;
                        this.stateContext = context;
                        this.stateValue = string;
                        this.stateCallback = function22;
                        this.tempFile = null;
                        this.targetFile = file;
                        this.resolvedDownload = resolved;
                        this.stateIndex = index;
                        this.stateLabel = 2;
                        linkOutcome = PageFetcher.INSTANCE.fetchPage(context, string, this);
                        if (linkOutcome == coroutineState) {
                            return coroutineState;
                        }
                        linkRequested = true;
                    }
                }
                PageFound link = null;
                if (linkRequested) {
                    PageFetchResult linkResult = (PageFetchResult) linkOutcome;
                    if (!(linkResult instanceof PageFound)) {
                        if (linkResult instanceof ErrorMessage) {
                            throw new IllegalStateException(((ErrorMessage) linkResult).message);
                        }
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    link = (PageFound) linkResult;
                }
                downloadFile = new File(file.getParentFile(), file.getName() + ".downloading");
                if (resolved != null) {
                    EngineHolder downloader = new EngineHolder(context);
                    Function2 progressCallback = function22;
                    kotlin.jvm.functions.Function3 relay = (done, total, continuation) -> progressCallback.invoke(done, total);
                    this.continuationScope = null;
                    this.stateContext = null;
                    this.stateValue = file;
                    this.stateCallback = null;
                    this.tempFile = downloadFile;
                    this.targetFile = null;
                    this.resolvedDownload = null;
                    this.stateIndex = index;
                    this.stateLabel = 3;
                    if (downloader.downloadFile(resolved, downloadFile, relay, this) == coroutineState) {
                        return coroutineState;
                    }
                } else if (link == null) {
                    PatchCache patchCache = PatchCache.INSTANCE;
                    this.continuationScope = null;
                    this.stateContext = null;
                    this.stateValue = file;
                    this.stateCallback = null;
                    this.tempFile = downloadFile;
                    this.targetFile = null;
                    this.resolvedDownload = null;
                    this.stateIndex = index;
                    this.stateLabel = 5;
                    String str2 = AppUtils.xorToString(new byte[]{},
                            new byte[]{});
                    if (patchCache.download(string, downloadFile, function22, str2, PageFetcher.defaultOptions(), this) == coroutineState) {
                        return coroutineState;
                    }
                } else {
                    this.continuationScope = null;
                    this.stateContext = null;
                    this.stateValue = file;
                    this.stateCallback = null;
                    this.tempFile = downloadFile;
                    this.targetFile = null;
                    this.resolvedDownload = null;
                    this.stateIndex = index;
                    this.stateLabel = 4;
                    if (kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new SuspendTask(downloadFile, context, link, function22, null, 8), this) == coroutineState) {
                        return coroutineState;
                    }
                }
            }
            // Move the finished download into place, copying when a rename is not possible
            if (!downloadFile.renameTo(file)) {
                FileUtils.copyFile(downloadFile, file);
                downloadFile.delete();
            }
            result = file;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return new ResultBox(result);
    }
}
