package app.ui;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** An account with its session flag and signed-in Google account. */
public final class AccountPayload {
    public final int version;
    public final Account account;
    public final int sessionFlag;
    public final GoogleSignInAccount signInAccount;

    public AccountPayload(int version, Account account, int sessionFlag, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionFlag = sessionFlag;
        this.signInAccount = signInAccount;
    }
}
