package app.ui;

public final class DelegatingEnricher extends ContentWrapper {
    public DelegatingEnricher(Lambda1 function, ComposableBlock composableBlock) {
        super(function, composableBlock);
    }
}
