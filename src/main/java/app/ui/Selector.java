/*
 * Abstract matcher: accepts tests a candidate, select yields its continuations.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public abstract class Selector {
   public abstract boolean accepts(Candidate candidate);

   public abstract Continuation[] select(Candidate candidate);
}
