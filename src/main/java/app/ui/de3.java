package app.ui;

public interface de3 {
    Object a1();
}
