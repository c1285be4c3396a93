package app.ui;

/** The base of the spec classes (BaseSpec extends it); it calls for no members. */
public abstract class AbstractSpec {
}
