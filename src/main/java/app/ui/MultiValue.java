package app.ui;

import java.util.ArrayList;

/** The values a multi-value map holds under one key once there is more than one (ProgramUtils.addValue). */
public final class MultiValue extends ArrayList {
}
