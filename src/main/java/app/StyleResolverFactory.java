/*
 * Creates StyleResolver objects from an injected Context provider. get() and the no-argument
 * createStyle() both reach the static createStyle(Context), which constructs the resolver. Each
 * method adds a constant to one of the shared static counters and stores the sum mod 128 in the
 * other.
 */
package app;

import android.content.Context;

public final class StyleResolverFactory implements BindingFactory {
    private final javax.inject.Provider<Context> contextProvider;
    // Counters that drive the opaque branch conditions below.
    private static int stateA = 1;
    private static int stateB;

    public StyleResolverFactory(javax.inject.Provider<Context> provider) {
        contextProvider = provider;
    }

    /**
     * With stateB at 0 the sum is 17, which is odd, so one Context is fetched, the resolver is
     * built from it and returned.
     */
    public StyleResolver createStyle() {
        int guard = 2 % 2;
        int next = stateB + 17;
        stateA = next % 128;
        if (next % 2 == 0) {
            StyleResolver style = createStyle(contextProvider.get());
            int quotient = 12 / 0;
            return style;
        }
        return createStyle(contextProvider.get());
    }

    public static StyleResolverFactory create(javax.inject.Provider<Context> provider) {
        int guard = 2 % 2;
        StyleResolverFactory instance = new StyleResolverFactory(provider);
        int next = stateB + 37;
        stateA = next % 128;
        if (next % 2 == 0) {
            int quotient = 79 / 0;
            return instance;
        }
        return instance;
    }

    /**
     * Can be called without a factory instance when a Context is already available.
     */
    public static StyleResolver createStyle(Context context) {
        int guard = 2 % 2;
        StyleResolver style = new StyleResolver(context);
        int next = stateB + 65;
        stateA = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return style;
    }

    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = stateA + 59;
        stateB = next % 128;
        if (next % 2 != 0) {
            createStyle();
            throw null;
        }
        StyleResolver style = createStyle();
        int next2 = stateB + 95;
        stateA = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return style;
    }
}
