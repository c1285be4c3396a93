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
        FrameCallback callback = new FrameCallback(command, 2);
        Choreographer choreographer = this.choreographer;
        choreographer.postFrameCallback(callback);
    }
}
