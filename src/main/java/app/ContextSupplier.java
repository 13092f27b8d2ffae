/*
 * Wraps a Context and, on each supply call, returns whatever ContextReader.read produces for it,
 * so the read waits until a consumer asks.
 */
package app;

import android.content.Context;

public final class ContextSupplier implements ObjectSupplier {
    public final Context $context;

    public ContextSupplier(Context context) {
        this.$context = context;
    }

    @Override
    public final Object supply() {
        Context context = this.$context;
        int n = SupplierState.counter;
        return ContextReader.read(context);
    }
}
