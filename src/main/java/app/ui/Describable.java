package app.ui;

public interface Describable {
   TypeDescriptor getDescriptor();
}
