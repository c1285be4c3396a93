package app.ui;

import kotlin.jvm.functions.Function1;

/** A composition local's default computed from the other locals where it is read: calculator gets those locals. */
public final class ComputedFactory implements Factory {
    public final Function1 calculator;

    public ComputedFactory(Function1 calculator) {
        this.calculator = calculator;
    }

    @Override
    public Object create(CompositeEffect context) {
        return this.calculator.invoke(context);
    }
}
