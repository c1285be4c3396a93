package app.ui;

/** A node that NodeHelper.attach composes content into under a key (ArgBoundFunction case 12); no caller sets any yet. */
public final class Node {
}
