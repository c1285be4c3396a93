package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.lk.mhzs.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 14: the game's folder picked and kept; an entry's files and their places there (the hidden roots are empty, so
 * every place lies under /storage/emulated/); downloaded entries removed after a confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallEntryTest {
    static Object run(Function2<Object, Object, Object> block) throws Exception {
        Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        return value instanceof ResultBox ? ((ResultBox) value).value : value;
    }

    /** prepareCopy's value is a Result: a failure comes back as a value, boxed. */
    static Object prepareCopy(Application app, FileReplacementItem item, boolean remove) throws Exception {
        return run((scope, c) -> {
            Object value = PatchCache.INSTANCE.prepareCopy(app, item, null, remove, (kotlin.coroutines.Continuation) c);
            return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED || value instanceof ResultBox ? value : new ResultBox(value);
        });
    }

    @Test
    public void pickedFolderIsKeptAndAnEntrysFilesAreListedAtTheirPlaces() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Application app = activity.getApplication();
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fgame");
        MutableState2 status = StateFactory.mutableStateOf(null);
        new DocumentPermissionAction(app, status, 1).invoke(new ActivityResult(new Intent().setData(tree), -1));
        assertEquals(tree.toString(), StorageAccess.initialValue(app));
        assertTrue(((PermissionState) status.getValue()).ready);

        File dir = new File(app.getFilesDir(), "entry");
        new File(dir, "sub").mkdirs();
        Files.write(new File(dir, "a.pak").toPath(), new byte[]{1});
        Files.write(new File(dir, "sub/b.txt").toPath(), new byte[]{2});
        FileReplacementItem item = new FileReplacementItem("1", "Entry", "", "", "entry.zip", null, "",
                Collections.emptyList(), dir.getPath(), "", "k1", false);
        Object removed = prepareCopy(app, item, true);
        assertEquals(List.of("/storage/emulated/a.pak", "/storage/emulated/sub/b.txt"), removed);

        // not extracted yet and no download to extract: refused
        FileReplacementItem missing = FileReplacementItem.copy(item, null, null, null, null, null, null, 0xE32);
        Object failed = prepareCopy(app, missing, false);
        assertTrue(ResultBox.exceptionOrNull(failed) instanceof IllegalStateException);
    }

    @Test
    public void downloadedEntriesAreDeletedAfterTheConfirm() throws Exception {
        Application app = Robolectric.buildActivity(MainActivity.class).setup().get().getApplication();
        File target = PatchCache.targetFile(app, "pack.zip");
        target.mkdirs();
        Files.write(new File(target, "x.pak").toPath(), new byte[]{1});
        File cached = new File(PatchCache.tempDir(app), "pack.zip");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1});
        String[] asked = new String[1];
        Function2<Object, Object, Object> confirm = (message, c) -> {
            asked[0] = (String) message;
            return kotlin.Unit.INSTANCE;
        };
        OperationResult result = (OperationResult) run((scope, c) -> new PakPreparer(List.of(new PakEntry("pack.zip")), confirm, app, true, null)
                .invoke(scope, c));
        assertTrue(result.success);
        assertTrue(asked[0] != null);
        assertFalse(target.exists());
        assertFalse(cached.exists());
        assertFalse(((OperationResult) run((scope, c) -> new PakPreparer(List.of(), confirm, app, true, null).invoke(scope, c))).success);
    }
}
