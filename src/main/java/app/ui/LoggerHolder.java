/*
 * Builds the single LOGGER at class load. If a logging config already exists, the logger gets a
 * ConfiguredLogger with that config's level, names and formatter. Otherwise it gets a
 * DeferredLogger that waits in a shared queue until a config arrives. Either backend is then
 * wrapped in a Canvas2.
 */
package app.ui;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class LoggerHolder {
    public static final Canvas2 LOGGER;

    static {
        Object defaultValue = Canvas2.DEFAULT;
        ((PlatformProvider) LoggingPlatform.INSTANCE).getClass();
        AtomicReference reference = DeferredLogger.CONFIG;
        Object config = reference.get();
        String name = "Phlogger";
        LoggerBackend backend;
        if (config == null) {
            // Replace '$' with '.' when it occurs after the last '.'
            for (int i = 7; i >= 0; i--) {
                // "Phlogger" contains neither '$' nor '.', so the scan checks all eight characters
                // and the name stays unchanged.
                char charAt = "Phlogger".charAt(i);
                if (charAt == '$') {
                    name = "Phlogger".replace('$', '.');
                    break;
                }
                if (charAt == '.') {
                    break;
                }
            }
            DeferredLogger deferred = new DeferredLogger(name);
            backend = deferred;
            // Until a config arrives, the delegate is one of three things. It is a SimpleLogger
            // when simple or debug mode is set. It is a logger fixed at Level.OFF with the default
            // names and formatter when silenced. Otherwise it is null.
            if (!DeferredLogger.USE_SIMPLE && !DeferredLogger.USE_DEBUG) {
                if (DeferredLogger.SILENCED) {
                    LoggerConfig defaults = ConfiguredLogger.DEFAULT_CONFIG;
                    Set names = defaults.names;
                    LogFormatter formatter = defaults.formatter;
                    Level level = Level.OFF;
                    deferred.delegate = new ConfiguredLogger(name, level, names, formatter);
                } else {
                    deferred.delegate = null;
                }
            } else {
                deferred.delegate = new SimpleLogger(name);
            }
            ConcurrentLinkedQueue queue = PendingLoggers.QUEUE;
            queue.offer(backend);
            // The config is read again after queueing, so a config set in between still reaches
            // this logger. In that case every queued logger is drained, given a ConfiguredLogger
            // from the current config, and then flushed.
            if (reference.get() != null) {
                while (true) {
                    DeferredLogger pending = (DeferredLogger) queue.poll();
                    if (pending == null) {
                        break;
                    }
                    LoggerConfig current = (LoggerConfig) reference.get();
                    String pendingName = (String) pending.name;
                    Level level = current.level;
                    Set names = current.names;
                    LogFormatter formatter = current.formatter;
                    pending.delegate = new ConfiguredLogger(pendingName, level, names, formatter);
                }
                DeferredLogger.flush();
            }
        } else {
            LoggerConfig current = (LoggerConfig) reference.get();
            Level level = current.level;
            Set names = current.names;
            LogFormatter formatter = current.formatter;
            backend = new ConfiguredLogger("Phlogger", level, names, formatter);
        }
        LOGGER = new Canvas2(2, backend);
    }
}
