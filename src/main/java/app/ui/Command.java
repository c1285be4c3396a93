package app.ui;

import java.util.HashMap;
import java.util.Map;

/** An operation of the script runtime, by its numeric id (ProgramUtils.parseCommand looks it up in COMMANDS). */
public final class Command {
    public static final Map<Integer, Command> COMMANDS = new HashMap<>();
    public final int id;
    public final String name;

    public Command(int id, String name) {
        this.id = id;
        this.name = name;
        synchronized (COMMANDS) {
            COMMANDS.put(id, this);
        }
    }
}
