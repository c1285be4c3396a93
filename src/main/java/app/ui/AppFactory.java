/*
 * Supplies a value on demand, chosen by the kind fixed at construction: kind 0 returns the shared
 * state default, and any other kind builds a new session model.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import com.lk.mhzs.ZdzrApplication;

public final class AppFactory implements Function0 {
    public final int kind;

    public AppFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StateDefaults.DEFAULT;
            default:
                ZdzrApplication.BackCallbackHelper helper = ZdzrApplication.Companion;
                return new SessionModel();
        }
    }
}
