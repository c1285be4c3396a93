package app.ui;

/** The style the workbench pair's icon picker chose with an IconKey (SwitchLambda kind 3); it carries no members that the code reads. */
public final class IconStyle {
}
