/*
 * Stand-in for the native Cronet library's description of the app package (org.chromium.base.IApkInfo), which the
 * app's creator (TypedParcelCreator) fills field by field; the native library can't run in this host.
 */
package org.chromium.base;

public class IApkInfo {
    public String hostPackageLabel;
    public String hostPackageName;
    public String hostVersionCode;
    public String installerPackageName;
    public boolean isDebugApp;
    public String packageName;
    public String packageVersionCode;
    public String packageVersionName;
    public String resourcesVersion;
    public int targetSdkVersion;
}
