package app.ui;

public final class RequestFactory extends KeyType {
    public final int kind;
    public final Object delegate;

    public RequestFactory(Function1 calculator) {
        super(new DefaultProvider(13));
        this.kind = 0;
        this.delegate = new ComputedFactory(calculator);
    }

    public RequestFactory(ComposableFunction measurement) {
        super(measurement);
        this.kind = 1;
        Autofill i = Autofill.DEFAULT;
        this.delegate = i;
    }

    @Override
    public final ValueEntry newRequest(Object obj) {
        switch (kind) {
            case 0:
                boolean canEnter = obj == null;
                return new ValueEntry(this, obj, canEnter, null, true);
            default:
                boolean canEnter2 = obj == null;
                EntryPolicy source = (EntryPolicy) delegate;
                return new ValueEntry(this, obj, canEnter2, source, true);
        }
    }

    @Override
    public Factory getSource() {
        switch (kind) {
            case 0:
                return (ComputedFactory) delegate;
            default:
                return super.getSource();
        }
    }
}
