package app.ui;

public abstract class Selector {
   public abstract boolean accepts(Candidate candidate);

   public abstract Continuation4[] select(Candidate candidate);
}
