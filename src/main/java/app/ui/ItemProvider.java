/*
 * Contract for sources that build an object from a Context and list their items.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public interface ItemProvider {
    Object create(Context context);
    List getItems();
}
