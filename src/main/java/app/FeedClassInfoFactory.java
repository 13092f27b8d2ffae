/*
 * Builds FeedClassInfoFeedScenicClassInfoCreator objects from six injected providers. get
 * delegates to create, which takes one value from each provider and passes them to the static
 * createCreator; newInstance wraps the constructor. The static counter and sequence fields are
 * shared by every instance, and each method rewrites one of them modulo 128. get, create and
 * createCreator throw instead of returning when the value they test is odd.
 */
package app;

import o.CircularRevealFrameLayout;

import o.PropertySource;

public final class FeedClassInfoFactory implements InstanceFactory {
    /**
     * counter starts at 1 and sequence at 0. All instances read and write both fields with no
     * synchronization.
     */
    private static int counter = 1;
    private static int sequence;
    private final javax.inject.Provider<PressSource> pressProvider;
    private final javax.inject.Provider<AntimeridianSource> antimeridianProvider;
    private final javax.inject.Provider<ConnectionSource> connectionProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<ProjectionSource> projectionsProvider;
    private final javax.inject.Provider<PropertySource> propertyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter;
        // From the initial state counter is 1, so sequence becomes (1 + 119) % 128 = 120 before
        // create runs.
        int i3 = (i2 + 119) % 128;
        sequence = i3;
        int i4 = i3 % 2;
        FeedClassInfoFeedScenicClassInfoCreator feedClassInfo = create();
        // After the first create call counter is 41, so i5 is 138. That is even, so the result is
        // returned, and sequence is left at 138 % 128 = 10.
        int i5 = counter + 97;
        sequence = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return feedClassInfo;
    }

    /**
     * The parameters come in createCreator's order (layout, projections, property, antimeridian,
     * connection, press), not in field declaration order.
     */
    public FeedClassInfoFactory(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<ProjectionSource> provider2, javax.inject.Provider<PropertySource> provider3, javax.inject.Provider<AntimeridianSource> provider4, javax.inject.Provider<ConnectionSource> provider5, javax.inject.Provider<PressSource> provider6) {
        this.layoutProvider = provider;
        this.projectionsProvider = provider2;
        this.propertyProvider = provider3;
        this.antimeridianProvider = provider4;
        this.connectionProvider = provider5;
        this.pressProvider = provider6;
    }

    public FeedClassInfoFeedScenicClassInfoCreator create() {
        int i = 2 % 2;
        int i2 = sequence;
        // With sequence at 120 after get, counter becomes (120 + 49) % 128 = 41.
        int i3 = (i2 + 49) % 128;
        counter = i3;
        int i4 = i3 % 2;
        // Each provider's get is called exactly once per create call, in createCreator's parameter
        // order.
        FeedClassInfoFeedScenicClassInfoCreator feedClassInfo = createCreator(this.layoutProvider.get(), this.projectionsProvider.get(), this.propertyProvider.get(), this.antimeridianProvider.get(), this.connectionProvider.get(), this.pressProvider.get());
        // With counter at 41, i5 is (41 + 89) % 128 = 2, which is even, so the creator is
        // returned.
        int i5 = (counter + 89) % 128;
        sequence = i5;
        if (i5 % 2 != 0) {
            throw null;
        }
        return feedClassInfo;
    }

    public static FeedClassInfoFactory newInstance(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<ProjectionSource> provider2, javax.inject.Provider<PropertySource> provider3, javax.inject.Provider<AntimeridianSource> provider4, javax.inject.Provider<ConnectionSource> provider5, javax.inject.Provider<PressSource> provider6) {
        int i = 2 % 2;
        FeedClassInfoFactory feedClassInfoFactory = new FeedClassInfoFactory(provider, provider2, provider3, provider4, provider5, provider6);
        // This writes only sequence, so counter is left unchanged.
        int i2 = (counter + 9) % 128;
        sequence = i2;
        int i3 = i2 % 2;
        return feedClassInfoFactory;
    }

    public static FeedClassInfoFeedScenicClassInfoCreator createCreator(CircularRevealFrameLayout layout, ProjectionSource projections, PropertySource property, AntimeridianSource antimeridian, ConnectionSource connection, PressSource press) {
        int i = 2 % 2;
        FeedClassInfoFeedScenicClassInfoCreator feedClassInfoFeedScenicClassInfoCreator = new FeedClassInfoFeedScenicClassInfoCreator(layout, projections, property, antimeridian, connection, press);
        // With counter at 41, i2 is 88, which is even, so the new creator is returned. An odd
        // value would throw a NullPointerException from the null dereference.
        int i2 = (counter + 47) % 128;
        sequence = i2;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return feedClassInfoFeedScenicClassInfoCreator;
    }
}
