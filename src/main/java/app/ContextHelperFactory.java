/*
 * Builds ContextHelper objects for dependency injection from a supplied Provider of Context.
 * create wraps a provider in a new factory, get hands off to provide, and provide asks the
 * provider for a Context and passes it to newInstance, which constructs the helper. Two static
 * counters are shared by every instance and by both static methods, and each of the four methods
 * rewrites one or both of them, wrapping at 128.
 */
package app;

import android.content.Context;

import javax.inject.Provider;

public final class ContextHelperFactory implements BindingFactory {
    // Counters stepped on every call; on some parities a call throws.
    private static int secondaryCounter = 0;

    private static int primaryCounter = 1;

    /**
     * Read only inside provide, once per call, so each helper is built from whatever Context the
     * provider returns at that moment.
     */
    private final Provider<Context> contextProvider;

    /**
     * Only stores the provider; no Context is requested until provide runs. With the initial
     * counters, this call sets secondaryCounter to (1 + 29) % 128 = 30.
     */
    public static ContextHelperFactory create(Provider<Context> provider) {
        ContextHelperFactory factory = new ContextHelperFactory(provider);
        int i = (primaryCounter + 29) % 128;
        secondaryCounter = i;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Makes a fresh helper on every call with no caching, so two calls with the same Context give
     * two distinct objects.
     */
    public static ContextHelper newInstance(Context context) {
        ContextHelper helper = new ContextHelper(context);
        int i = (secondaryCounter + 109) % 128;
        primaryCounter = i;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return helper;
    }

    @Override
    public Object get() {
        int i = (secondaryCounter + 55) % 128;
        primaryCounter = i;
        ContextHelper helper = i % 2 != 0 ? provide() : provide();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return helper;
    }

    public ContextHelper provide() {
        int i;
        ContextHelper helper;
        int i2 = (secondaryCounter + 45) % 128;
        primaryCounter = i2;
        if (i2 % 2 != 0) {
            i = '*';
        } else {
            i = 'H';
        }
        if (i != 'H') {
            helper = newInstance(this.contextProvider.get());
        } else {
            helper = newInstance(this.contextProvider.get());
            int i5 = 64 / 0;
        }
        int i3 = (primaryCounter + 33) % 128;
        secondaryCounter = i3;
        int i4 = i3 % 2;
        return helper;
    }

    /**
     * Keeps the provider unresolved so Context lookup is deferred until provide.
     */
    public ContextHelperFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
