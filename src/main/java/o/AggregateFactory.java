/*
 * Supplies Aggregate instances for dependency injection from six providers. get calls
 * createAggregate, which asks every provider for its value and passes the six values to the static
 * newAggregate, where the Aggregate is constructed. The static create builds a factory from
 * providers, and newAggregate can build an Aggregate from values a caller has already resolved.
 * Providers are stored per instance, while the two int counters are static and shared by every
 * instance.
 */
package o;

import javax.inject.Provider;

public final class AggregateFactory implements dagger.internal.Factory {
    /**
     * Static counters shared by all instances; most methods store a sum taken modulo 128 into one
     * of them, so they stay within 0..127.
     */
    private static int notificationHash = 0;
    private static int stacktrace = 1;
    /**
     * Providers are kept instead of resolved values, so each createAggregate call asks every
     * provider again for its dependency.
     */
    private final Provider<HeightProvider> heightProvider;
    private final Provider<IntWriter> intWriter;
    private final Provider<RawWriter> rawWriter;
    /**
     * Holds the ActivityLauncher provider; its value is passed third to newAggregate, where the
     * parameter is named userSession.
     */
    private final Provider<ActivityLauncher> session;
    private final Provider<SerializerModifier> serializerModifier;
    private final Provider<ThrowableHandler> throwableHandler;

    @Override
    public Object get() {
        try {
            int i = stacktrace + 53;
            notificationHash = i % 128;
            Aggregate createAggregate = createAggregate();
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            int i4 = stacktrace + 107;
            notificationHash = i4 % 128;
            if (i4 % 2 != 0) {
                try {
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return createAggregate;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Arguments map to fields by position, not by declaration order: the first provider goes to
     * intWriter and the fifth to heightProvider.
     */
    public AggregateFactory(Provider<IntWriter> provider, Provider<RawWriter> provider2, Provider<ActivityLauncher> provider3, Provider<ThrowableHandler> provider4, Provider<HeightProvider> provider5, Provider<SerializerModifier> provider6) {
        this.intWriter = provider;
        this.rawWriter = provider2;
        this.session = provider3;
        this.throwableHandler = provider4;
        this.heightProvider = provider5;
        this.serializerModifier = provider6;
    }

    public Aggregate createAggregate() {
        try {
            int i = stacktrace + 101;
            notificationHash = i % 128;
            i = i % 2;
            // The six get calls run left to right, so dependencies resolve in constructor order;
            // an exception from any provider passes unchanged through the catch below.
            Aggregate newAggregate = newAggregate(this.intWriter.get(), this.rawWriter.get(), this.session.get(), this.throwableHandler.get(), this.heightProvider.get(), this.serializerModifier.get());
            int i2 = notificationHash + 89;
            stacktrace = i2 % 128;
            i2 %= 2;
            return newAggregate;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static wiring entry point; the providers go to the constructor in the order they are
     * received.
     */
    public static AggregateFactory create(Provider<IntWriter> provider, Provider<RawWriter> provider2, Provider<ActivityLauncher> provider3, Provider<ThrowableHandler> provider4, Provider<HeightProvider> provider5, Provider<SerializerModifier> provider6) {
        AggregateFactory aggregateFactory = new AggregateFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i = notificationHash + 49;
        stacktrace = i % 128;
        int i2 = i % 2;
        return aggregateFactory;
    }

    /**
     * Builds the Aggregate from values that are already resolved, with no provider involved; the
     * arguments reach the Aggregate constructor in the order received.
     */
    public static Aggregate newAggregate(IntWriter intWriter, RawWriter rawWriter, ActivityLauncher userSession, ThrowableHandler throwableHandler, HeightProvider heightProvider, SerializerModifier serializerModifier) {
        Aggregate aggregate = new Aggregate(intWriter, rawWriter, userSession, throwableHandler, heightProvider, serializerModifier);
        int i = notificationHash + 37;
        stacktrace = i % 128;
        if (i % 2 != 0) {
            return aggregate;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return aggregate;
        } catch (Throwable th) {
            throw th;
        }
    }
}
