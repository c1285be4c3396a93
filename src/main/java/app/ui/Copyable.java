package app.ui;

public interface Copyable  {
    public abstract Copyable copy();
}
