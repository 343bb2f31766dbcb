package app.threadlocal;

import java.util.function.Supplier;

/**
 * {@link ThreadLocal} backed by a {@link Supplier}.
 */
public final class SupplierThreadLocal<T> extends ThreadLocal<T> {
    /**
     * The backing {@link Supplier} of this thread local.
     */
    public final Supplier<? extends T> supplier;

    /**
     * Instantiates a new thread local, with {@code supplier} being the backing supplier.
     */
    public SupplierThreadLocal(final Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    /**
     * Runs for each thread on its first get() without a prior set(), and again after remove(); the
     * supplier is called once per run.
     */
    @Override
    protected T initialValue() {
        return supplier.get();
    }
}
