/*
 * Exposes readiness flags through one static INSTANCE, whose constructor wraps a new
 * StateFlagsSource with LazyValues.of and then LazyValues.cached. Every static query reads
 * StateFlags through getDelegate, and objects made with the public constructor are never used by
 * these static methods.
 */
package o;

public final class ServiceHolder implements LazyValue {
    private static final ServiceHolder INSTANCE =
        new ServiceHolder();

    private final LazyValue
        delegate;

    public ServiceHolder() {
        LazyValue source =
            LazyValues.of(
                new StateFlagsSource());
        delegate = LazyValues.cached(source);
    }

    public static boolean isReady() {
        return INSTANCE.getDelegate().ready();
    }

    public static boolean ensureReady() {
        // Returns true whenever requireReady returns normally; anything it throws reaches the
        // caller.
        INSTANCE.getDelegate().requireReady();
        return true;
    }

    public static boolean isActive() {
        return INSTANCE.getDelegate().active();
    }

    @Override
    public final Object getValue() {
        return getDelegate();
    }

    public final StateFlags getDelegate() {
        return (StateFlags) delegate.getValue();
    }
}
