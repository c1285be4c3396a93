/*
 * Thrown when the server cannot continue a download from the current break point; the message says
 * so in Chinese.
 */
package app.ui;

public final class ResumeNotSupportedException extends IllegalStateException {
    public ResumeNotSupportedException() {
        super("服务器不支持从当前断点继续下载");
    }
}
