/*
 * Function1 with two modes. Mode 0 adds a ContextObserver to the shared ListenerRegistry and
 * returns a handle holding a flag that records whether the add succeeded. Any other mode handles
 * an activity result: on an OK result with a URI it decides whether the URI is acceptable, takes
 * persistable read and write permission, and stores the URI string in shared preferences. A toast
 * reports success or failure on every path, and the access state read back from StorageAccess is
 * then written into resultState.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class DocumentPermissionAction implements Function1 {
    public final int mode;
    public final Context context;
    public final MutableState2 resultState;

    public DocumentPermissionAction(Context context, MutableState2 state, int mode) {
        this.mode = mode;
        this.context = context;
        this.resultState = state;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        boolean granted = true;
        switch (mode) {

            case 0: {
                DisposableEffectScope continuationResult = (DisposableEffectScope) p1;
                Intrinsics.checkNotNull(continuationResult,
                        AppUtils.xorToString(new byte[]{}, new byte[]{}));

                ContextObserver observer = new ContextObserver(2, this.context, this.resultState);
                BooleanRef localFlag = new BooleanRef();

                try {
                    ListenerRegistry.listeners.add(new RegisteredListener(observer));
                    // The flag is set only after add returns, so an add that throws leaves it
                    // false for the returned handle.
                    localFlag.element = true;
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }

                return new RegistrationHandle(localFlag, continuationResult, observer);
            }

            default: {
                ActivityResult activityResult = (ActivityResult) p1;
                Intrinsics.checkNotNull(activityResult,
                        AppUtils.xorToString(new byte[]{}, new byte[]{}));
                int code = activityResult.resultCode;
                Context workingContext = this.context;

                boolean resultFlag;
                // -1 is Activity.RESULT_OK. Any other code, including a cancelled pick, yields a
                // false result without touching permissions or preferences.
                if (code == -1) {
                    StorageAccess storage = StorageAccess.INSTANCE;
                    Intent intent = activityResult.data;

                    Uri uriValue;
                    if (intent != null) {
                        uriValue = intent.getData();
                    } else {
                        uriValue = null;
                    }

                    storage.getClass();
                    Intrinsics.checkNotNull(workingContext,
                            AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    // A missing intent or a null data URI also gives a false result.
                    if (uriValue != null) {
                        String uriText = uriValue.toString();
                        Intrinsics.checkNotNullExpressionValue(uriText,
                                AppUtils.xorToString(new byte[]{}, new byte[]{}));
                        // granted starts true and stays true when the URI text contains either
                        // decoded marker or TARGET_NAME. Only when it contains none of them is the
                        // document's display name queried, and granted then becomes whether that
                        // name equals TARGET_NAME.
                        if (!StringUtils.containsText(uriText,
                                AppUtils.xorToString(new byte[]{}, new byte[]{}), true)
                                && !StringUtils.containsText(uriText,
                                AppUtils.xorToString(new byte[]{}, new byte[]{}), true)) {
                            String targetName = StorageAccess.TARGET_NAME;
                            if (!StringUtils.containsText(uriText, targetName, true)) {
                                Object outcome;
                                try {
                                    DocumentRef document = DocumentRef.fromUri(workingContext, uriValue);
                                    outcome = Intrinsics.areEqual(
                                            DocumentQueries.queryForString((Context) document.context, (Uri) document.uri, "_display_name"),
                                            targetName);
                                } catch (Throwable t) {
                                    outcome = ResultKt.createFailure(t);
                                }
                                Boolean fallback = Boolean.FALSE;
                                // A display-name lookup that throws is turned into false rather
                                // than passed on.
                                granted = (Boolean) (outcome instanceof Failure ? fallback : outcome);
                            }
                        }
                        if (granted) {
                            Object outcome;
                            try {
                                // Flag value 3 requests both read and write persistable access. If
                                // this throws, the preference write is skipped and the result
                                // becomes false.
                                workingContext.getContentResolver().takePersistableUriPermission(uriValue, 3);
                                // Mode 0 opens the app-private preferences file, and apply()
                                // commits the edit asynchronously.
                                workingContext.getSharedPreferences(StorageAccess.PREFS_NAME, 0).edit()
                                        .putString(StorageAccess.KEY_TREE_URI, uriValue.toString())
                                        .apply();
                                outcome = Boolean.TRUE;
                            } catch (Throwable t) {
                                outcome = ResultKt.createFailure(t);
                            }
                            Boolean fallback = Boolean.FALSE;
                            resultFlag = (Boolean) (outcome instanceof Failure ? fallback : outcome);
                        } else {
                            resultFlag = false;
                        }
                    } else {
                        resultFlag = false;
                    }
                } else {
                    resultFlag = false;
                }

                String finalMessage;
                if (resultFlag) {
                    finalMessage = AppUtils.xorToString(new byte[]{}, new byte[]{});
                } else {
                    finalMessage = AppUtils.xorToString(new byte[]{}, new byte[]{});
                }

                // Shown on every path through this branch, including cancelled and rejected picks.
                Toast.makeText(workingContext, finalMessage, Toast.LENGTH_SHORT).show();

                StorageAccess.INSTANCE.getClass();
                // resultState is set from the state queried here, not from resultFlag.
                PermissionState state = StorageAccess.getAccessState(workingContext);
                this.resultState.setValue(state);

                return UnitValue.INSTANCE;
            }
        }
    }
}
