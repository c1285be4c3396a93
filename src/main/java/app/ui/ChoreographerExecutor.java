/*
 * Runs each submitted command from a Choreographer frame callback, so the command runs on that
 * choreographer's thread when the next frame is produced, not right away.
 */
package app.ui;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable command) {
        // A new callback is made for every call, so submitting the same Runnable twice posts it
        // twice and runs it twice.
        FrameCallback callback = new FrameCallback(command, 2);
        Choreographer choreographer = this.choreographer;
        choreographer.postFrameCallback(callback);
    }

    /** The frame callback that runs the command on the next frame. */
    static final class FrameCallback implements Choreographer.FrameCallback {
        final Runnable command;
        final int kind;

        FrameCallback(Runnable command, int kind) {
            this.command = command;
            this.kind = kind;
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            this.command.run();
        }
    }
}
