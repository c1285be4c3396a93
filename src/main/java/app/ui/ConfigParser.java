package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Installs a downloaded HD image pack zip: unpacks it into hd_packs/staging within the limits, checks that it
 * holds hd_pack.json (with pack_id) and item_images.tsv, swaps it in as hd_packs/active and switches it on.
 * A bad pack leaves the installed one as it was.
 */
public final class ConfigParser {
    public final Context context;

    public ConfigParser(Context context, int defaultsMask) {
        this.context = context.getApplicationContext();
    }

    public final ConfigResult install(File zip, ParseOptions options) throws IOException, JSONException {
        CoverCache pack = new CoverCache(this.context);
        File activeDir = pack.getDirectory();
        File packsDir = activeDir.getParentFile();
        File stagingDir = new File(packsDir, "staging");
        FileUtils.deleteRecursively(stagingDir);
        if (!stagingDir.mkdirs()) {
            throw new IOException("无法创建高清图片包目录");
        }
        try {
            unzip(zip, stagingDir, options);
            File metaFile = new File(stagingDir, "hd_pack.json");
            if (!metaFile.isFile() || !new File(stagingDir, "item_images.tsv").isFile()) {
                throw new IllegalArgumentException("高清图片包缺少 hd_pack.json 或 item_images.tsv");
            }
            JSONObject meta = new JSONObject(FileUtils.readText(metaFile, kotlin.text.Charsets.UTF_8));
            String packId = meta.getString("pack_id");
            String displayName = meta.optString("display_name", packId);
            File backupDir = new File(packsDir, "backup");
            FileUtils.deleteRecursively(backupDir);
            if (activeDir.exists() && !activeDir.renameTo(backupDir)) {
                throw new IOException("无法备份当前高清图片包");
            }
            if (!stagingDir.renameTo(activeDir)) {
                backupDir.renameTo(activeDir);
                throw new IOException("无法启用高清图片包");
            }
            FileUtils.deleteRecursively(backupDir);
            pack.setEnabled(true);
            return new ConfigResult(packId, displayName);
        } finally {
            FileUtils.deleteRecursively(stagingDir);
        }
    }

    private static void unzip(File zip, File targetDir, ParseOptions options) throws IOException {
        String root = targetDir.getCanonicalPath() + File.separator;
        long total = 0L;
        int count = 0;
        byte[] buffer = new byte[64 * 1024];
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(targetDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IllegalArgumentException("高清图片包包含不安全路径");
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                if (++count > options.maxEntries) {
                    throw new IllegalArgumentException("高清图片包文件过多");
                }
                out.getParentFile().mkdirs();
                long entryBytes = 0L;
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        entryBytes += n;
                        total += n;
                        if (entryBytes > options.maxEntryBytes || total > options.maxTotalBytes) {
                            throw new IllegalArgumentException("高清图片包解压后过大");
                        }
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
