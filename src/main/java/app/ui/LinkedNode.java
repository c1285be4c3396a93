/*
 * Mutable singly linked node with a weight, a count and a marked flag. toString joins the values
 * without separators, so weight 3, count 12 and marked false give "Node[w=312false]".
 */
package app.ui;

public final class LinkedNode {
    public LinkedNode next;
    public int weight;
    public boolean marked;
    public int count;

    @Override
    public final String toString() {
        return "Node[w=" + this.weight + "" + this.count + "" + this.marked + "]";
    }
}
