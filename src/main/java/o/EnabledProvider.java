/*
 * Supplies Enabled objects through a raw dagger Factory: get() delegates to create(), which
 * delegates to the static newEnabled(), so each call builds a new Enabled rather than reusing one.
 * A single EnabledProvider is held by the nested Holder class and reached through getInstance().
 * The static counter and lastValue fields are rewritten by most methods with values reduced mod
 * 128, and the returned objects never depend on them.
 */
package o;

public final class EnabledProvider implements dagger.internal.Factory
{
    /**
     * Starts at 1 and is later overwritten with a value in 0..127 by create, getInstance and
     * newEnabled.
     */
    private static int counter = 1;
    private static int lastValue = 0;

    public EnabledProvider() {
    }

    // Holds the shared instance, created when the holder is first used.
    static final class Holder
    {
        /**
         * Shadows the outer counter; Holder's code reads and writes only these copies, never
         * EnabledProvider's fields.
         */
        private static int counter = 1;
        /**
         * Final and assigned once in the static block, so every Holder.get() returns the same
         * object; the JVM runs that block under its class-initialization lock, so concurrent first
         * calls still build only one provider.
         */
        private static final EnabledProvider INSTANCE;
        private static int lastValue = 0;

        static {
            try {
                INSTANCE = new EnabledProvider();
            } catch (Exception e) {
                throw e;
            }
            int i = counter + 83;
            lastValue = i % 128;
            int i2 = i % 2;
        }

        /**
         * Returns the shared INSTANCE; the first call is what triggers Holder's static
         * initializer.
         */
        static EnabledProvider get() {
            try {
                int i = counter + 33;
                lastValue = i % 128;
                int i2 = i % 2;
                EnabledProvider instance = INSTANCE;
                int i3;
                try {
                    int i4 = counter + 49;
                    lastValue = i4 % 128;
                    i3 = i4 % 2 != 0 ? 41 : 71;
                } catch (Exception e) {
                    throw e;
                }
                if (i3 != 71) {
                    int i5 = 30 / 0;
                    return instance;
                }
                return instance;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Factory entry point typed as Object because the Factory interface is used raw; hands back a
     * fresh Enabled from create() on each call.
     */
    @Override
    public Object get() {
        int i = counter + 29;
        lastValue = i % 128;
        Enabled create;
        if ((i % 2 != 0 ? 25 : 32) != 32) {
            create = create();
            int length = ((Object[]) null).length;
        } else {
            try {
                create = create();
            } catch (Exception e) {
                throw e;
            }
        }
        return create;
    }

    /**
     * Builds the result through newEnabled(), then writes counter from lastValue + 53, e.g.
     * lastValue 0 gives counter 53.
     */
    public Enabled create() {
        int i = counter + 71;
        lastValue = i % 128;
        int i2 = i % 2;
        Enabled newEnabled = newEnabled();
        int i3 = lastValue + 53;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? 20 : 76) != 76) {
            int length = ((Object[]) null).length;
            return newEnabled;
        }
        return newEnabled;
    }

    /**
     * Sets counter from lastValue + 63 before touching Holder, so with the initial lastValue of 0
     * counter becomes 63.
     */
    public static EnabledProvider getInstance() {
        try {
            int i = lastValue + 63;
            int i2 = i % 128;
            try {
                counter = i2;
                int i3 = i % 2;
                EnabledProvider provider = Holder.get();
                try {
                    int i4 = counter + 121;
                    lastValue = i4 % 128;
                    if (i4 % 2 != 0) {
                        int length = ((Object[]) null).length;
                        return provider;
                    }
                    return provider;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Constructs a new Enabled with no arguments on each call; nothing is cached here.
     */
    public static Enabled newEnabled() {
        Enabled enabled = new Enabled();
        int i = lastValue + 69;
        counter = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            return enabled;
        }
        int i2 = 36 / 0;
        return enabled;
    }
}
