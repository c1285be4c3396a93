package app.ui;

/** Holds observers that an effect registered; its dispose action (DisposeAction kind 9) refers to it. */
public interface ObserverHost {
}
