package app.ui;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import com.lk.mhzs.ui.component.ComponentsKt;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small suspend blocks under one class, kind selecting the body. Kind 18: the tab indicator's offset animates back
 * to rest after a drag. Kind 22: the startup notice (ComponentsKt.ItemContent) is read from its file and shown unless
 * it was dismissed in this session.
 */
public final class SuspendTask2 extends LambdaBase implements Function2 {
    /** The startup notice: a JSON object {title, url, path} in the app's files folder. */
    public static final String NOTICE_FILE = "notice.json";

    public int label;
    public final int kind;
    public final Object first;
    public final Object second;

    public SuspendTask2(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public SuspendTask2(Object first, Continuation continuation, int kind) {
        this(first, null, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 18: {
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        if (FlingState.animateTo((FlingState) first, 0.0f, null, null, this, 12) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                ResultKt.throwOnFailure(result);
                ItemInfo notice = readNotice((Context) first);
                if (notice != null && !ComponentsKt.cacheKey(notice).equals(ComponentsKt.sharedKey)) {
                    ((MutableState2) second).setValue(notice);
                }
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("SuspendTask2 kind " + kind + " has no body here");
        }
    }

    /** The notice in the files folder, null when there is none or it has no title. */
    static ItemInfo readNotice(Context context) {
        File file = new File(context.getFilesDir(), NOTICE_FILE);
        if (!file.isFile()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            String title = json.optString("title");
            if (title.isEmpty()) {
                return null;
            }
            return new ItemInfo(title, json.optString("url"), json.optString("path"));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendTask2) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendTask2(first, second, continuation, kind);
    }
}
