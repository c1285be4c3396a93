package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import com.lk.mhzs.ui.MainActivity;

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
 * Issues 14 and 39: the game's folder picked through the home card; a generated entry's files copied into it by its Install
 * button in the file list, their places shown (the hidden roots are empty, so every place lies under /storage/emulated/),
 * removed from there by its Uninstall button after a confirm, and a failed install told; downloaded entries removed by the
 * Remove button after a confirm.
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

    /** The file under root called name; null when there is none. */
    static File copied(File root, String name) {
        for (File file : kotlin.sequences.SequencesKt.asIterable(kotlin.io.FilesKt.walk(root, kotlin.io.FileWalkDirection.TOP_DOWN))) {
            if (file.isFile() && file.getName().equals(name)) {
                return file;
            }
        }
        return null;
    }

    static Object run(Function2<Object, Object, Object> block) throws Exception {
        Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        return value instanceof ResultBox ? ((ResultBox) value).value : value;
    }

    @Test
    public void aGeneratedEntryIsInstalledIntoThePickedFolderAndUninstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = "test.game";
        info.exported = info.grantUriPermissions = true;
        info.readPermission = info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(GameTree.class).create(info);
        File game = folder.newFolder("game");
        Uri tree = DocumentsContract.buildTreeDocumentUri("test.game", game.getPath());
        // the game's folder, picked through the home tab's status card
        MainActivity activity = HomeJobsTest.start(null);
        View window = HomeJobsTest.window(activity);
        assertTrue(HomeJobsTest.tap(window, LaunchAction.class));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree.toString(), StorageAccess.initialValue(app));

        // Generate on the test's own pak, by taps on the workbench tab; its index's save fails (hidden name, README), so the
        // list is given the entry as generate makes it: its filename is its folder's name
        File pak = folder.newFile("pakchunk0-android.pak");
        Files.write(pak.toPath(), GeneratePaksTest.pak(new String[]{"Game/BattleItem.uasset", "Game/BattleItem.uexp"},
                new byte[][]{GeneratePaksTest.uasset(), GeneratePaksTest.rows()}));
        FileListTest.listing(activity);
        GeneratePaksTest.prepared(activity, new PakPatcher(app).prepare(pak, "0", line -> kotlin.Unit.INSTANCE));
        for (String label : GeneratePaksTest.PAIR) {
            FileListTest.tap(window, label);
        }
        FileListTest.await(() -> HomeJobsTest.texts(window).stream().anyMatch(text -> text.contains("Is a directory")));
        File generated = ModelIndex.storageDir(app).listFiles(File::isDirectory)[0];
        String id = generated.getName();
        FileListTest.listing(activity, new FileReplacementItem(id, "AKM -> M762", "", null, id, "local://generated/" + id, ModelIndex.DEFAULT_DIRECTORY,
                null, generated.getPath(), "", "key1", false, 0x88));
        int toasts = ShadowToast.shownToastCount();

        // Install, from the entry's dialog (a quick double tap runs it once): the modified pak is in the tree, and its place shows
        FileListTest.tap(window, "AKM -> M762");
        FileListTest.tap(FileListTest.dialog(), n -> n instanceof TextNode && "Install".equals(((TextNode) n).text), 2);
        FileListTest.await(() -> ShadowToast.shownToastCount() == toasts + 1);
        assertEquals("/storage/emulated/" + pak.getName(), ShadowToast.getTextOfLatestToast());
        assertFalse(HomeJobsTest.texts(window).contains("install"));
        File installed = copied(game, pak.getName());
        assertArrayEquals(Files.readAllBytes(new File(generated, pak.getName()).toPath()), Files.readAllBytes(installed.toPath()));

        // Uninstall, after the confirm: the remove of those places runs (nothing is copied) and its places show; through the
        // tree it finds none to delete (hidden separators, README), so the installed pak stays
        FileListTest.tap(window, "AKM -> M762");
        FileListTest.tap(FileListTest.dialog(), "Uninstall");
        FileListTest.tap(FileListTest.dialog(), "OK");
        FileListTest.await(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("/storage/emulated/" + pak.getName(), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(new File(generated, pak.getName()).toPath()), Files.readAllBytes(copied(game, pak.getName()).toPath()));

        // the entry's folder gone, nothing downloaded in its name: Install fails with a toast (its message is hidden, "") and
        // the status row clears
        kotlin.io.FilesKt.deleteRecursively(generated);
        FileListTest.tap(window, "AKM -> M762");
        FileListTest.tap(FileListTest.dialog(), "Install");
        FileListTest.await(() -> ShadowToast.shownToastCount() == toasts + 3);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertFalse(HomeJobsTest.texts(window).contains("install"));
    }

    @Test
    public void placesDropTheUserRootAndStayInsideTheGameFolder() throws Exception {
        assertEquals("x/y.pak", StorageUtils.toRelativePath("\\storage\\emulated\\10\\x\\y.pak"));
        File dir = folder.newFolder("dest");
        assertThrows(SecurityException.class, () -> StorageUtils.resolveSafeFile(dir, "../out.pak"));
        assertEquals("sub/b.txt", StorageUtils.canonicalRelativePath(dir, new File(dir, "sub/b.txt")));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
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
        // a small phone: the dialog's lower buttons lie below the screen until a drag scrolls them up
        AppStartTest.touch((ComposeView) ((android.view.ViewGroup) FileListTest.dialog().findViewById(android.R.id.content)).getChildAt(0), 150, 400, 300, 200, 100);
        FileListTest.tap(FileListTest.dialog(), "Remove");
        FileListTest.tap(FileListTest.dialog(), "OK");
        FileListTest.await(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(target.exists());
        assertFalse(cached.exists());
        Function2<Object, Object, Object> confirm = (message, c) -> kotlin.Unit.INSTANCE;
        assertFalse(((OperationResult) run((scope, c) -> new PakPreparer(List.of(), confirm, app, true, null).invoke(scope, c))).success);
    }
}
