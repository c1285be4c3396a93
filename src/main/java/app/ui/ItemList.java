/*
 * Holds one list that is created with the object; the reference is final but the contents can
 * change.
 */
package app.ui;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();
}
