package app.ui;

/** Work done when its holder releases it (CallableRunnable runs its callable); the arguments are not kept. */
public abstract class TimeSource {
    public TimeSource(boolean started, Object owner, Object next) {
    }

    public abstract void release();
}
