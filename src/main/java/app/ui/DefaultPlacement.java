package app.ui;

/** ScrollDefaults2's default bring-into-view spec (non-TV devices); distances come from ScrollDefaults2.defaultCalculateScrollDistance. */
final class DefaultPlacement implements BringIntoViewHandler {
}
