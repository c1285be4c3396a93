/*
 * Four-argument function that casts its arguments to a coroutine context, an Android Context,
 * session options and a callback set, in that order, and builds a ScopeHolder from them. An
 * argument of the wrong type throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function4;

import android.content.Context;

public final class SessionFactory implements Function4 {
    @Override
    public final Object invoke(Object arg1, Object bundle, Object dict, Object socket) {
        kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) arg1;
        Context appContext = (Context) bundle;
        SessionOptions options = (SessionOptions) dict;
        CallbackSet callbacks = (CallbackSet) socket;
        return new ScopeHolder(context, appContext, options, callbacks);
    }
}
