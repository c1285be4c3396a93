/*
 * Read-only, indexable list with a name and icon, whose entries are nested lists with their own
 * names.
 */
package app.ui;

public interface ItemList3 {

    String getName();

    IconSpec getIcon();

    int getCount();

    String getNameAt(int index);

    ItemList3 getItemAt(int index);

}
