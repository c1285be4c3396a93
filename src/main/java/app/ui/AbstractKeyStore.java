package app.ui;

import java.io.Closeable;

public abstract class AbstractKeyStore extends KeyStoreBase implements Closeable, AutoCloseable {
   static {
      Preconditions.checkParam(KeyStoreBase.BASE_KEY, "baseKey");
   }
}
