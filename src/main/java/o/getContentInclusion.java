/*
 * Dagger factory that builds a getContentFilter from four injected providers. get() delegates to
 * cancelAll(), which pulls one value from each provider and hands them to the static value-taking
 * INotificationSideChannel builder, which calls the getContentFilter constructor. The static
 * provider-taking INotificationSideChannel overload creates the factory itself. The static
 * sequence and cancel counters are shared by every instance and rewritten on each call, so calls
 * from different factories all touch the same two integers.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class getContentInclusion implements Factory {
    /**
     * The providers themselves are kept, not their values, so nothing is resolved when the factory
     * is built; each cancelAll() call asks all four providers again.
     */
    private final Provider<readExternal> cancelAll;
    private final Provider<unpackLibraryAndDependencies> INotificationSideChannel;
    private final Provider<getIgnoreUnknown> valueOf;
    private final Provider<modifyCollectionLikeSerializer> values;
    private static int sequence = 1;
    private static int cancel = 0;

    public getContentInclusion(Provider<readExternal> provider, Provider<unpackLibraryAndDependencies> provider2, Provider<getIgnoreUnknown> provider3, Provider<modifyCollectionLikeSerializer> provider4) {
        this.cancelAll = provider;
        this.INotificationSideChannel = provider2;
        this.valueOf = provider3;
        this.values = provider4;
    }

    @Override
    public final Object get() {
        try {
            int i = sequence + 41;
            cancel = i % 128;
            getContentFilter cancelAll;
            if (i % 2 == 0) {
                cancelAll = cancelAll();
            } else {
                cancelAll = cancelAll();
                // always throws NullPointerException on this path
                ((Object) null).hashCode();
            }
            int i5 = cancel + 97;
            sequence = i5 % 128;
            int i6 = i5 % 2;
            return cancelAll;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Resolves the providers in the order readExternal, unpackLibraryAndDependencies,
     * getIgnoreUnknown, modifyCollectionLikeSerializer, which is the parameter order of the static
     * builder. Any exception a provider throws passes unchanged through both rethrowing catch
     * blocks.
     */
    public final getContentFilter cancelAll() {
        try {
            try {
                int i = sequence + 49;
                cancel = i % 128;
                int i2 = i % 2;
                getContentFilter INotificationSideChannel = INotificationSideChannel(this.cancelAll.get(), this.INotificationSideChannel.get(), this.valueOf.get(), this.values.get());
                int i3 = sequence + 43;
                cancel = i3 % 128;
                if (i3 % 2 != 0) {
                    // always throws ArithmeticException on this path
                    int i4 = 62 / 0;
                }
                return INotificationSideChannel;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Static creation hook used in place of the constructor; it stores the four providers without
     * calling any of them.
     */
    public static getContentInclusion INotificationSideChannel(Provider<readExternal> provider, Provider<unpackLibraryAndDependencies> provider2, Provider<getIgnoreUnknown> provider3, Provider<modifyCollectionLikeSerializer> provider4) {
        try {
            getContentInclusion contentinclusion = new getContentInclusion(provider, provider2, provider3, provider4);
            int i = sequence + 55;
            cancel = i % 128;
            int i2 = i % 2;
            return contentinclusion;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds a new getContentFilter from values that are already resolved, so it needs neither a
     * factory instance nor any provider.
     */
    public static getContentFilter INotificationSideChannel(readExternal readexternal, unpackLibraryAndDependencies unpacklibraryanddependencies, getIgnoreUnknown getignoreunknown, modifyCollectionLikeSerializer modifycollectionlikeserializer) {
        try {
            getContentFilter contentfilter = new getContentFilter(readexternal, unpacklibraryanddependencies, getignoreunknown, modifycollectionlikeserializer);
            int i = cancel + 89;
            sequence = i % 128;
            int i2 = i % 2;
            return contentfilter;
        } catch (Exception e) {
            throw e;
        }
    }
}
