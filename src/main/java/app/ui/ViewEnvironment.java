/*
 * Gives access to a clock, config, logger, Android Context and scheduler through one interface.
 */
package app.ui;

import android.content.Context;

public interface ViewEnvironment {
    Clock getClock();

    Config getConfig();

    Logger getLogger();

    Context getContext();

    Scheduler getScheduler();
}
