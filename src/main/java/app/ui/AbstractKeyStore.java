/*
 * Abstract coroutine dispatcher that can also be closed; its static block checks that the
 * dispatcher key is non-null when the class loads.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractKeyStore extends CoroutineDispatcher implements Closeable, AutoCloseable {
   static {
      Intrinsics.checkNotNullParameter(CoroutineDispatcher.Key, "baseKey");
   }
}
