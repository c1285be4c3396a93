package app.ui;

/** What a layout tree is attached to: gives density and direction, and hears of attach, detach and remeasure. */
public interface Owner {
    Density3 getDensity();

    LayoutDirection2 getOwnerLayoutDirection();

    void onAttach(LayoutNode node);

    void onDetach(LayoutNode node);

    void onRequestMeasure(LayoutNode node);

    void onSemanticsChange();
}
