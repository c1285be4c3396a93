package app.ui;

/**
 * The home card's storage status: ready when the app holds access to the game's data folder (a granted
 * document tree), active when that folder can be worked on now, attention when access was chosen once but is
 * lost; detail says where access stands (the folder's address, or empty).
 */
public final class PermissionState {
    public final boolean active;
    public final boolean ready;
    public final boolean attention;
    public final String detail;

    public PermissionState(boolean active, boolean ready, boolean attention, String detail) {
        this.active = active;
        this.ready = ready;
        this.attention = attention;
        this.detail = detail;
    }

    public boolean isActive() {
        return active;
    }

    public String getDetail() {
        return detail;
    }
}
