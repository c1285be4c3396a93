/*
 * Joins EffectBase and CompositionLocals into one type without adding any members.
 */
package app.ui;

public interface CompositeEffect extends EffectBase, CompositionLocals {}
