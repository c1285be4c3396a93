package app.ui;

/** What a Selector is asked to accept and select from; it calls for no members. */
public interface Candidate {
}
