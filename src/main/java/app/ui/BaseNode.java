package app.ui;

/** The base that ContextHolder2 extends; it calls for no members. */
public abstract class BaseNode {
}
