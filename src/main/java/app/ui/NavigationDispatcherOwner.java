package app.ui;

/** Something that holds an EventDispatcher for the back handlers below it (set on a view or provided as a local). */
public interface NavigationDispatcherOwner {
    EventDispatcher getDispatcher();
}
