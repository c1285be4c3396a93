package app.ui;

import kotlin.jvm.internal.FunctionReference;

// Base of the function references (repository::method and the like) that the files build by hand.
public abstract class ActionBase extends FunctionReference {
    public ActionBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    // extra is passed by the bound references and carries nothing that a call reads
    public ActionBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
