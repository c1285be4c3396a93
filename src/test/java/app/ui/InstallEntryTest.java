package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 14: the game's folder picked and kept; an entry's files copied into it by its Install button in the file list, and
 * their places (the hidden roots are empty, so every place lies under /storage/emulated/); downloaded entries removed by
 * the Remove button after a confirm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstallEntryTest.BundleQuery.class, qualifiers = "w360dp-h1600dp")
public class InstallEntryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The game's folder as a SAF tree: a document is a path under a folder the test makes; '/' in a new name is '_', as on a device. */
    public static class GameTree extends DocumentsProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor queryRoots(String[] projection) { return new MatrixCursor(new String[0]); }
        @Override public boolean isChildDocument(String parent, String child) { return child.startsWith(parent); }

        @Override
        public Cursor queryDocument(String id, String[] projection) {
            MatrixCursor cursor = new MatrixCursor(projection);
            File file = new File(id);
            if (file.exists()) {
                cursor.newRow().add("document_id", id).add("_display_name", file.getName()).add("flags", file.isDirectory() ? 8 : 6)
                        .add("mime_type", file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "application/octet-stream");
            }
            return cursor;
        }

        @Override
        public Cursor queryChildDocuments(String id, String[] projection, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File child : new File(id).listFiles()) {
                cursor.newRow().add("document_id", child.getPath());
            }
            return cursor;
        }

        @Override
        public String createDocument(String parent, String mime, String name) throws FileNotFoundException {
            File file = new File(parent, name.replace('/', '_'));
            try {
                if (DocumentsContract.Document.MIME_TYPE_DIR.equals(mime) ? !file.mkdir() : !file.createNewFile()) {
                    throw new FileNotFoundException(name);
                }
            } catch (IOException e) {
                throw new FileNotFoundException(e.toString());
            }
            return file.getPath();
        }

        @Override
        public void deleteDocument(String id) {
            kotlin.io.FilesKt.deleteRecursively(new File(id));
        }

        @Override
        public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(id), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** The host's resolver queries in the pre-O form, which a DocumentsProvider refuses; a device queries with a Bundle. */
    @Implements(DocumentsProvider.class)
    public static class BundleQuery {
        @RealObject
        DocumentsProvider real;

        @Implementation
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return real.query(uri, projection, (android.os.Bundle) null, null);
        }
    }

    /** The first byte of the file under root whose name ends with suffix; -1 when there is none. */
    static int copied(File root, String suffix) throws IOException {
        for (File file : kotlin.sequences.SequencesKt.asIterable(kotlin.io.FilesKt.walk(root, kotlin.io.FileWalkDirection.TOP_DOWN))) {
            if (file.isFile() && file.getName().endsWith(suffix)) {
                return Files.readAllBytes(file.toPath())[0];
            }
        }
        return -1;
    }
    static Object run(Function2<Object, Object, Object> block) throws Exception {
        Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        return value instanceof ResultBox ? ((ResultBox) value).value : value;
    }

    /** prepareCopy's value is a Result: a failure comes back as a value, boxed. */
    static Object prepareCopy(Application app, FileReplacementItem item, boolean remove) throws Exception {
        return run((scope, c) -> {
            Object value = PatchCache.INSTANCE.prepareCopy(app, item, StorageAccess.initialValue(app), remove, (kotlin.coroutines.Continuation) c);
            return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED || value instanceof ResultBox ? value : new ResultBox(value);
        });
    }

    @Test
    public void anEntryIsCopiedIntoThePickedFolderAndItsPlacesAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = "test.game";
        info.exported = info.grantUriPermissions = true;
        info.readPermission = info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(GameTree.class).create(info);
        File game = folder.newFolder("game");
        Uri tree = DocumentsContract.buildTreeDocumentUri("test.game", game.getPath());
        File dir = new File(app.getFilesDir(), "entry");
        new File(dir, "sub").mkdirs();
        Files.write(new File(dir, "a.pak").toPath(), new byte[]{1});
        Files.write(new File(dir, "sub/b.txt").toPath(), new byte[]{2});
        FileReplacementItem item = new FileReplacementItem("1", "Entry", "", "", "entry.zip", null, "",
                Collections.emptyList(), dir.getPath(), "", "k1", false);
        View window = HomeJobsTest.window(FileListTest.listing(item));
        // the grant after the start: a start's launch counter takes the grant's (hidden, empty) preference name
        MutableState2 status = StateFactory.mutableStateOf(null);
        new DocumentPermissionAction(app, status, 1).invoke(new ActivityResult(new Intent().setData(tree), -1));
        assertEquals(tree.toString(), StorageAccess.initialValue(app));
        PermissionState state = (PermissionState) status.getValue();
        assertTrue(state.ready && state.active);

        // Install, from the entry's dialog in the running app's file list
        FileListTest.tap(window, "Entry");
        FileListTest.tap(FileListTest.dialog(), "Install");
        FileListTest.await(() -> !HomeJobsTest.texts(window).contains("install"));
        // the folders on the way are hidden names, so only the files' own names and contents are known
        assertEquals(2, copied(game, "b.txt"));
        assertEquals(1, copied(game, "a.pak"));
        // its places, as removing lists them; the lookup in the tree splits on a hidden separator, so it finds none to delete
        assertEquals(List.of("/storage/emulated/a.pak", "/storage/emulated/sub/b.txt"), prepareCopy(app, item, true));

        // not extracted yet and no download to extract: refused
        FileReplacementItem missing = FileReplacementItem.copy(item, null, null, null, null, null, null, 0xE32);
        Object failed = prepareCopy(app, missing, false);
        assertTrue(ResultBox.exceptionOrNull(failed) instanceof IllegalStateException);
    }

    @Test
    public void placesDropTheUserRootAndStayInsideTheGameFolder() throws Exception {
        assertEquals("x/y.pak", StorageUtils.toRelativePath("\\storage\\emulated\\10\\x\\y.pak"));
        File dir = folder.newFolder("dest");
        assertThrows(SecurityException.class, () -> StorageUtils.resolveSafeFile(dir, "../out.pak"));
        assertEquals("sub/b.txt", StorageUtils.canonicalRelativePath(dir, new File(dir, "sub/b.txt")));
    }

    @Test
    public void downloadedEntriesAreDeletedAfterTheConfirm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File target = PatchCache.targetFile(app, "pack.zip");
        target.mkdirs();
        Files.write(new File(target, "x.pak").toPath(), new byte[]{1});
        File cached = new File(PatchCache.tempDir(app), "pack.zip");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1});
        // Remove, from the entry's dialog in the running app's file list, then OK in its confirm (PakPreparer 1)
        FileListTest.tap(HomeJobsTest.window(FileListTest.listing(new FileReplacementItem("1", "Pack", "", "", "pack.zip", null, "",
                Collections.emptyList(), null, "", "k1", false))), "Pack");
        FileListTest.tap(FileListTest.dialog(), "Remove");
        FileListTest.tap(FileListTest.dialog(), "OK");
        FileListTest.await(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(target.exists());
        assertFalse(cached.exists());
        Function2<Object, Object, Object> confirm = (message, c) -> kotlin.Unit.INSTANCE;
        assertFalse(((OperationResult) run((scope, c) -> new PakPreparer(List.of(), confirm, app, true, null).invoke(scope, c))).success);
    }
}
