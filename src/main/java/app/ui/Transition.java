package app.ui;

import java.util.ArrayList;

/** An infinite transition: the animations that run in it, and whether it runs. */
public final class Transition {
    public final ArrayList animations = new ArrayList();
    public final MutableState2 isRunning = new MutableState2(Boolean.FALSE);
}
