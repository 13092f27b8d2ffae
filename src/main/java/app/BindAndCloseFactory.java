/*
 * Dagger-style factory that builds a BindAndCloseHandler from a ModuleSource and a
 * DynamicRegistry. get() delegates to create(), which asks each provider for a value on every call
 * and passes both to the static build(), where the handler is constructed. of() is the static way
 * to wrap two providers in a factory. The counters are static, so calls on any instance move the
 * state that every other instance sees.
 */
package app;

import javax.inject.Provider;

public final class BindAndCloseFactory implements dagger.internal.Factory {
    private final Provider<ModuleSource> moduleProvider;
    private final Provider<DynamicRegistry> dynamicProvider;
    // Call counters; their parity selects the branch taken on each call.
    private static int tock = 0;
    private static int tick = 1;

    public BindAndCloseFactory(Provider<ModuleSource> provider, Provider<DynamicRegistry> provider2) {
        this.moduleProvider = provider;
        this.dynamicProvider = provider2;
    }

    public BindAndCloseHandler create() {
        try {
            int i = tick + 115;
            tock = i % 128;
            BindAndCloseHandler handler;
            if (i % 2 == 0) {
                // Both providers are queried anew here, so each create() call constructs a new
                // handler.
                handler = build(this.moduleProvider.get(), this.dynamicProvider.get());
            } else {
                handler = build(this.moduleProvider.get(), this.dynamicProvider.get());
                int length = ((Object[]) null).length;
            }
            return handler;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = tock;
        // Same as tock + 57, since twice the OR minus the XOR is the sum; tock 0 gives tick 57,
        // and % 128 keeps the counter in 0..127.
        int i2 = ((i | 57) << 1) - (i ^ 57);
        tick = i2 % 128;
        BindAndCloseHandler create = create();
        int i3 = tick + 53;
        tock = i3 % 128;
        if ((i3 % 2) == 0) {
            return create;
        }
        ((Object) null).hashCode();
        return create;
    }

    public static BindAndCloseFactory of(Provider<ModuleSource> provider, Provider<DynamicRegistry> provider2) {
        try {
            BindAndCloseFactory bindAndCloseFactory = new BindAndCloseFactory(provider, provider2);
            int i = tock + 1;
            tick = i % 128;
            if (i % 2 == 0) {
                int i2 = 11 / 0;
            }
            return bindAndCloseFactory;
        } catch (ArithmeticException e) {
            throw e;
        }
    }

    public static BindAndCloseHandler build(ModuleSource moduleSource, DynamicRegistry dynamicRegistry) {
        BindAndCloseHandler handler = new BindAndCloseHandler(moduleSource, dynamicRegistry);
        int i = tock;
        int i2 = (i & 57) + (i | 57);
        tick = i2 % 128;
        int i3 = i2 % 2;
        return handler;
    }
}
