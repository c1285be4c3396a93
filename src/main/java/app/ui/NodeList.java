/*
 * A List that also exposes a child list through getChildren.
 */
package app.ui;

import java.util.List;

public interface NodeList extends List {
    List getChildren();
}
