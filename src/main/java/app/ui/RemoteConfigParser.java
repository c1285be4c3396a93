package app.ui;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigParser {
    private RemoteConfigParser() {
    }

    public RemoteConfigParser(kotlin.jvm.internal.DefaultConstructorMarker contextHolder) {
    }

    public RemoteConfigParser(int i) {
    }

    private final RemotePakArchiveConfig parsePakArchive(JSONObject config) throws JSONException {
        // optJSONObject yields null when the key is absent or not an object, and the config then
        // has no archive.
        JSONObject archive = config.optJSONObject("pak_archive");
        if (archive == null) {
            return null;
        }
        // file_name and download_url are required inside the archive, so getString throws if
        // either is missing.
        String rawFileName = archive.getString("file_name");
        Intrinsics.checkNotNullExpressionValue(rawFileName, "getString(...)");
        String fileName = StringUtils.trim(rawFileName).toString();
        String rawDownloadUrl = archive.getString("download_url");
        Intrinsics.checkNotNullExpressionValue(rawDownloadUrl, "getString(...)");
        String downloadUrl = StringUtils.trim(rawDownloadUrl).toString();
        // The display name is taken from display_name, then name, then file_name. A present but
        // whitespace-only value trims to blank and also falls back to file_name.
        String rawDisplayName = archive.optString("display_name", archive.optString("name", fileName));
        Intrinsics.checkNotNullExpressionValue(rawDisplayName, "optString(...)");
        String displayName = StringUtils.trim(rawDisplayName).toString();
        if (StringUtils.isBlank(displayName)) {
            displayName = fileName;
        }
        // The description falls back from description to intro and then to an empty string, and it
        // is never rejected.
        String rawDescription = archive.optString("description", archive.optString("intro", ""));
        Intrinsics.checkNotNullExpressionValue(rawDescription, "optString(...)");
        String description = StringUtils.trim(rawDescription).toString();
        // The zip suffix is checked before the URL, so a bad file name is reported even when the
        // URL is also wrong.
        if (!StringChecker.endsWith(fileName, ".zip", true)) {
            throw new IllegalArgumentException("PAK 压缩包的 file_name 不是 ZIP 文件");
        }
        if (StringChecker.startsWith(downloadUrl, "https://", true)) {
            return new RemotePakArchiveConfig(fileName, downloadUrl, displayName, description);
        }
        throw new IllegalArgumentException("PAK 压缩包下载地址不是 HTTPS");
    }

    public final RemoteConfig parseRemoteConfig(String text) throws JSONException {
        Intrinsics.checkNotNullParameter(text, "text");
        JSONObject json = new JSONObject(text);
        // getInt throws if format_version is absent. Any present value other than 1 is rejected.
        if (json.getInt("format_version") != 1) {
            throw new IllegalArgumentException("不支持的服务器配置版本");
        }
        String rawPackId = json.getString("pack_id");
        Intrinsics.checkNotNullExpressionValue(rawPackId, "getString(...)");
        String packId = StringUtils.trim(rawPackId).toString();
        String rawDisplayName = json.getString("display_name");
        Intrinsics.checkNotNullExpressionValue(rawDisplayName, "getString(...)");
        String displayName = StringUtils.trim(rawDisplayName).toString();
        // The top-level file_name is optional, and optString gives an empty string when it is
        // absent. It is not validated afterwards.
        String rawFileName = json.optString("file_name");
        Intrinsics.checkNotNullExpressionValue(rawFileName, "optString(...)");
        String fileName = StringUtils.trim(rawFileName).toString();
        String rawDownloadUrl = json.getString("download_url");
        Intrinsics.checkNotNullExpressionValue(rawDownloadUrl, "getString(...)");
        String downloadUrl = StringUtils.trim(rawDownloadUrl).toString();
        // The archive is parsed before the pack_id and display_name checks, so an archive error is
        // thrown ahead of a missing pack_id.
        RemotePakArchiveConfig pakArchive = parsePakArchive(json);
        // The config is built before validation but returned only after every check below has
        // passed.
        RemoteConfig remoteConfig = new RemoteConfig(packId, displayName, fileName, downloadUrl, pakArchive);
        // Both strings are already trimmed, so whitespace-only values fail this check as well.
        if (packId.length() <= 0) {
            throw new IllegalArgumentException("服务器配置缺少 pack_id");
        }
        if (displayName.length() <= 0) {
            throw new IllegalArgumentException("服务器配置缺少 display_name");
        }
        if (StringChecker.startsWith(downloadUrl, "https://", true)) {
            return remoteConfig;
        }
        throw new IllegalArgumentException("服务器配置中的图片资源包地址不是 HTTPS");
    }
}
