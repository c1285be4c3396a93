package app.ui;

/** A registered launcher's callback with the contract that parses its results. */
public final class CallbackAndContract {
    public final CurrentCallback callback;
    public final ResultContract contract;

    public CallbackAndContract(CurrentCallback callback, ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
