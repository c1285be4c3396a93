/*
 * Block that passes the file and options to the parser's install and returns its result.
 */
package app.ui;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block that installs a downloaded HD image pack (run by withContext off the main thread). */
public final class LoadFileTask implements Function2 {
    public final File file;
    public final ContextBridge parser;
    public final ParseOptions options;

    public LoadFileTask(File file, ContextBridge parser, ParseOptions options, Continuation completion, int kind) {
        this.file = file;
        this.parser = parser;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        try {
            return this.parser.install(this.file, this.options);
        } catch (Exception e) {
            // sneakyThrow rethrows the exception unchanged and unwrapped, checked or not; the
            // throw keyword only satisfies the compiler, since the call never returns.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
