package app.ui;

/** A key that identifies a log site (SpecializedLogKey narrows one by a qualifier); it calls for no members. */
public interface LogKey {
}
