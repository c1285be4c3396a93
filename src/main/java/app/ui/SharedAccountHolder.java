/*
 * Holds one fixed Account, named shared, of type mobstore.
 */
package app.ui;

import android.accounts.Account;

public abstract class SharedAccountHolder {
   public static final Account sharedAccount = new Account("shared", "mobstore");
}
