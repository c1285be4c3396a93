package app.ui;

/** A component that the saved state registry creates again after the owner is recreated (it needs a no-argument constructor). */
public class RecreatedComponent {
    public RecreatedComponent() {
    }
}
