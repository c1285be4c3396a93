package app.ui;

/** The icon a workbench pair's picker chose (SwitchLambda kind 3 hands it on with the pair); it carries no members that the code reads. */
public final class IconKey {
}
