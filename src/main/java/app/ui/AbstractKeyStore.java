package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;

public abstract class AbstractKeyStore extends KeyStoreBase implements Closeable, AutoCloseable {
   static {
      Intrinsics.checkNotNullParameter(KeyStoreBase.BASE_KEY, "baseKey");
   }
}
