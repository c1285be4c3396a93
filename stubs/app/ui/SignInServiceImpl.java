/*
 * Stand-in for Google sign-in (a service that is not rebuilt here): the app's end of the sign-in
 * binder, which takes the service's replies on its handler's thread and keeps the last one.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class SignInServiceImpl extends SignInServiceStub {
    public final Handler handler;
    public volatile SignInReply lastReply;

    public SignInServiceImpl(Looper looper) {
        super();
        this.handler = new Handler(looper);
    }

    public void onSignInReply(SignInReply reply) {
        this.lastReply = reply;
    }
}
