/*
 * Gives injection code a javax.inject.Provider whose get() returns a factory for the empty feed
 * view subcomponent, built by createFactory() from the held SubcomponentImpl. Both methods also
 * rewrite two static int fields that every instance of the class shares, so their values move with
 * each call whichever instance makes it.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesEmptyFeedView$core_release;
import javax.inject.Provider;

/** Supplies the subcomponent factory for the empty feed view. */
class EmptyFeedViewProvider implements Provider {
    /**
     * Shared by all instances and rewritten by both methods; each update reduces a sum of
     * non-negative ints modulo 128, so the value stays in 0 to 127.
     */
    private static int counter = 1;
    private static int lastValue;
    /**
     * Set once in the constructor; createFactory() reads two values from it on every call.
     */
    final InjectionComponent.SubcomponentImpl subcomponent;

    EmptyFeedViewProvider(InjectionComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    /**
     * Returns what createFactory() builds, typed as Object to fit the raw Provider interface;
     * nothing is cached, so each call constructs a new factory.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        // On the first call counter is 1, so i becomes 18 and lastValue is set to 18.
        i = counter + 17;
        lastValue = i % 128;
        i %= 2;
        UserActivityFeedInjectorsModule_ContributesEmptyFeedView$core_release.EmptyFeedViewSubcomponent.Factory emptyFeedViewFactory = createFactory();
        int i2 = lastValue + 119;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return emptyFeedViewFactory;
    }

    public UserActivityFeedInjectorsModule_ContributesEmptyFeedView$core_release.EmptyFeedViewSubcomponent.Factory createFactory() {
        int i = 2 % 2;
        // The value read through access$50700 goes first and the one from accessComponent second;
        // the order must match the EmptyFeedViewSubcomponentFactory constructor.
        UserActivityFeedInjectorsModule_ContributesEmptyFeedView$core_release.EmptyFeedViewSubcomponent.Factory factory = new InjectionComponent.EmptyFeedViewSubcomponentFactory(InjectionComponent.SubcomponentImpl.access$50700(this.subcomponent), InjectionComponent.SubcomponentImpl.accessComponent(this.subcomponent));
        // Reads the counter that get() left unchanged, so on a first call i2 is 1 + 109 = 110 and
        // lastValue becomes 110.
        int i2 = counter + 109;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
