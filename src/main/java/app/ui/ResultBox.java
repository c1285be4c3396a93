package app.ui;

import kotlin.ResultKt;

import kotlin.Result;
import kotlinx.coroutines.CompletedExceptionally;

// A Result value boxed as an object (suspend functions that return a Result hand it back in this box).
// The value itself is the plain result, or a Result.Failure holding the exception. The Kotlin files
// reach kotlin's createFailure/throwOnFailure (internal to Kotlin callers) through here.
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object value) {
        ResultKt.throwOnFailure(value);
    }

    /** A coroutine's final state as its continuation's result: a failure when it completed exceptionally. */
    public static Object recoverResult(Object state) {
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }
}
