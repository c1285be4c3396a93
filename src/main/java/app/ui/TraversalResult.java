/*
 * Three results of a traversal step: continue, skip the current subtree, or cancel.
 */
package app.ui;

public enum TraversalResult {
   ContinueTraversal,
   SkipSubtreeAndContinueTraversal,
   CancelTraversal;
}
