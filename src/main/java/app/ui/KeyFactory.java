package app.ui;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/** A new random key (a launcher's registration key, kept across configuration changes by rememberSaveable). */
public final class KeyFactory implements Function0 {
    private final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
