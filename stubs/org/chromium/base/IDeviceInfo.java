/*
 * Stand-in for the native Cronet library's description of the device (org.chromium.base.IDeviceInfo), which the
 * app's creator (TypedParcelCreator) fills field by field; the native library can't run in this host.
 */
package org.chromium.base;

public class IDeviceInfo {
    public String gmsVersionCode;
    public boolean isAutomotive;
    public boolean isDesktop;
    public boolean isFoldable;
    public boolean isTv;
    public int vulkanDeqpLevel;
    public boolean extraFlagA;
    public boolean extraFlagB;
}
