/*
 * Supplies RawX objects on request: get delegates to createRawX, which fetches a RawXInput from
 * the injected provider and wraps it through the static createRawX. Both static counters are
 * shared by every instance, and each method rewrites one of them modulo 128, so their values
 * depend on call order across instances.
 */
package o;

import javax.inject.Provider;

public final class RawXProvider implements ObjectFactory {
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * Queried on each createRawX call, so every RawX wraps whatever input the provider returns at
     * that moment.
     */
    private final Provider<RawXInput> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = primaryCounter + 11;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        RawX rawX = createRawX();
        if (i2 == 0) {
            int i3 = 56 / 0;
        }
        return rawX;
    }

    public RawXProvider(Provider<RawXInput> provider) {
        this.textProvider = provider;
    }

    public RawX createRawX() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 109;
        // Counters stay within 0 to 127, for example secondaryCounter 1 gives 110 here.
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        RawX rawX = createRawX(this.textProvider.get());
        int i3 = secondaryCounter + 41;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return rawX;
    }

    public static RawXProvider of(Provider<RawXInput> provider) {
        int i = 2 % 2;
        RawXProvider handler = new RawXProvider(provider);
        int i1 = primaryCounter + 59;
        secondaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handler;
    }

    public static RawX createRawX(RawXInput set) {
        int i = 2 % 2;
        RawX rawX = new RawX(set);
        int i1 = secondaryCounter + 39;
        primaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 13 / 0;
        }
        return rawX;
    }
}
