/*
 * Stand-in for the native Cronet library's description of the Android build (org.chromium.base.IAndroidInfo), which the
 * app's creator (TypedParcelCreator) fills field by field; the native library can't run in this host.
 */
package org.chromium.base;

public class IAndroidInfo {
    public String abiName;
    public String androidBuildFp;
    public String androidBuildId;
    public String board;
    public String brand;
    public String buildType;
    public String codename;
    public String device;
    public String hardware;
    public boolean isDebugAndroid;
    public String manufacturer;
    public String model;
    public int sdkInt;
    public String securityPatch;
    public String socManufacturer;
    public String versionIncremental;
}
