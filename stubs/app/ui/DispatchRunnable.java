/*
 * Stand-in for Google sign-in (a service that is not rebuilt here): hands a sign-in reply to the
 * service end on the handler's thread (kind 10).
 */
package app.ui;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final SignInServiceImpl service;
    public final SignInReply reply;

    public DispatchRunnable(int kind, SignInServiceImpl service, SignInReply reply, boolean unused) {
        this.kind = kind;
        this.service = service;
        this.reply = reply;
    }

    @Override
    public void run() {
        this.service.onSignInReply(this.reply);
    }
}
