/*
 * Factory that produces a new ProxyState on each get and exposes one shared instance of itself
 * through InstanceHolder. get calls createState, which calls the static newState to construct the
 * object. getProxy returns the holder's instance. The static seed and counter are advanced on each
 * call, and the parity of the sums they compute picks whether a call returns or throws.
 */
package app;

public final class ProxyStateProvider implements dagger.internal.Factory
{
    // Counters advanced on every call; their parity picks branches that end in throw null.
    private static int counter = 1;
    private static int seed;

    public ProxyState createState() {
        final int n = 2 % 2;
        final int next = ProxyStateProvider.seed + 33;
        ProxyStateProvider.counter = next % 128;
        final int n2 = next % 2;
        // newState constructs a fresh object on every call, so callers of createState never share
        // a ProxyState.
        final ProxyState newState = newState();
        // Worked case: with seed 0, newState sets counter to 69, so after is 122, which is even,
        // and the new state is returned.
        final int after = ProxyStateProvider.counter + 53;
        ProxyStateProvider.seed = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newState;
    }

    @Override
    public Object get() {
        final int n = 2 % 2;
        // With seed 0, next is 59, which is odd, so createState runs once; that sets seed to 122,
        // which makes after 195, also odd, so the state is returned.
        final int next = ProxyStateProvider.seed + 59;
        ProxyStateProvider.counter = next % 128;
        if (next % 2 == 0) {
            createState();
            ((Object) null).hashCode();
            throw null;
        }
        final ProxyState createState = createState();
        final int after = ProxyStateProvider.seed + 73;
        ProxyStateProvider.counter = after % 128;
        if (after % 2 == 0) {
            final int n2 = 50 / 0;
        }
        return createState;
    }

    public static ProxyState newState() {
        final int n = 2 % 2;
        final ProxyState proxyState = new ProxyState();
        final int next = ProxyStateProvider.seed + 69;
        ProxyStateProvider.counter = next % 128;
        final int n2 = next % 2;
        return proxyState;
    }

    public static ProxyStateProvider getProxy() {
        final int n = 2 % 2;
        final int next = ProxyStateProvider.counter + 35;
        ProxyStateProvider.seed = next % 128;
        final int n2 = next % 2;
        // InstanceHolder is initialized on its first use here, so INSTANCE is built once, under
        // the JVM's class-initialization locking.
        final ProxyStateProvider instance = InstanceHolder.getInstance();
        final int after = ProxyStateProvider.counter + 27;
        ProxyStateProvider.seed = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    static final class InstanceHolder
    {
        private static int counter = 1;
        private static final ProxyStateProvider INSTANCE = new ProxyStateProvider();
        private static int seed;

        static {
            // Runs after INSTANCE is assigned, since static initializers execute in textual order;
            // with counter 1, seed becomes 16.
            final int next = InstanceHolder.counter + 15;
            InstanceHolder.seed = next % 128;
            final int n = next % 2;
        }

        static ProxyStateProvider getInstance() {
            final int n = 2 % 2;
            // counter is read once into current, so both sums use the same base: with counter 1,
            // they are 108 and 90.
            final int current = InstanceHolder.counter;
            final int next = current + 107;
            InstanceHolder.seed = next % 128;
            final int n2 = next % 2;
            final ProxyStateProvider instance = InstanceHolder.INSTANCE;
            final int after = current + 89;
            InstanceHolder.seed = after % 128;
            final int n3 = after % 2;
            return instance;
        }
    }
}
