package app.ui;

import java.util.ArrayList;

/** A pool of reusable drawing objects that one draw state owns. */
public final class ItemPool {
    public final ArrayList<Object> items = new ArrayList<>();
}
