package app.ui;

/** A contract whose resource is freed once by release; releasing again does nothing. */
public class ContractImpl implements Contract {
    public boolean released;

    public void release() {
        this.released = true;
    }
}
