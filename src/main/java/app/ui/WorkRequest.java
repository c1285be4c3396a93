package app.ui;

import java.util.concurrent.Callable;

/** One piece of work handed to a WorkRunner; its call gives the work's result. */
public interface WorkRequest extends Callable {
}
