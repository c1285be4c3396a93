package app.ui;

public interface PointerCallback extends EventSource {

    void dispatch(StateOwner owner, StateEvent event);
}
