/*
 * Builds one of two lists from the app context held by a PakPatcher. Kind 0 parses through a
 * Parser and wraps the result in a ResultList. Every other kind reads a TSV asset line by line and
 * drops lines that map to null. Any throwable, checked ones included, is rethrown through
 * sneakyThrow, because invoke declares no exceptions.
 */
package app.ui;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

public final class LazyLoader implements Function0 {
    public final int kind;
    public final PakPatcher holder;

    public LazyLoader(PakPatcher patcher, int kind) {
        this.kind = kind;
        this.holder = patcher;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    Context appContext = this.holder.appContext;
                    Intrinsics.checkNotNull(appContext, "appContext");
                    List list = new Parser(appContext).parse();
                    return new ResultList(list);
                }
                default: {
                    // The asset is read as UTF-8 through an 8192-character buffer.
                    InputStream inputStream = this.holder.appContext.getAssets().open("code_table_base.tsv");
                    Intrinsics.checkNotNull(inputStream, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    List rows;
                    try {
                        // toList consumes the lazy line sequence completely while the reader is
                        // still open, because reading it after close would fail.
                        rows = SequencesKt.toList(SequencesKt.mapNotNull(TextSupportKt.lineSequence(bufferedReader), new SwitchFunction1(12)));
                    } catch (Throwable e) {
                        // On failure, closeFinally closes the reader with e as the primary
                        // exception, so an error during close does not hide it. e is then
                        // rethrown.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, e);
                        }
                    }
                    // On the success path the reader is closed only after all rows are collected.
                    bufferedReader.close();
                    return rows;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws itself. Writing throw only satisfies the compiler's need for a
            // return or throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
