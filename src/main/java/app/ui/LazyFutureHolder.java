package app.ui;

import com.google.common.base.Supplier;

/** Holds the supplier of a future that is asked for only when needed. */
public final class LazyFutureHolder {
    public final Supplier futureSupplier;

    public LazyFutureHolder(Supplier futureSupplier) {
        this.futureSupplier = futureSupplier;
    }
}
