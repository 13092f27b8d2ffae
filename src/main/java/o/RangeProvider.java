/*
 * Supplies a ClosedDoubleRange for dependency injection. get calls createRange, which reads a
 * MessageCreator from its provider, wraps the other two providers with LazyProviders.toLazy and
 * passes all three to build. build obtains the range from
 * ClassesFragmentModule.Bindings.provideRange, then passes it through
 * ProvisionChecks.requireProvided before returning it. Each get call asks the message provider for
 * a value again.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesFragmentModule;

public final class RangeProvider implements InstanceFactory {
    private javax.inject.Provider<MessageCreator> messageProvider;
    private javax.inject.Provider<PropertyReference1Impl> propertyProvider;
    private javax.inject.Provider<FetchedAppGateKeepersManager> gateKeepersProvider;
    // Call counters; the parity of some updates decides whether a call throws.
    private static int state;
    private static int counter = 1;

    @Override
    public Object get() {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 < 0 ? -1 : 0));
        // counter is private, starts at 1 and is never written in this class, so every sum is
        // fixed: 124 here, 22 in createRange, 40 in build and 82 below. All four are even, so no
        // throwing branch runs and get returns the range.
        int i1 = counter + 123;
        state = i1 % 128;
        int i2 = i1 % 2;
        ClosedDoubleRange result = createRange();
        int i3 = counter + 81;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public ClosedDoubleRange createRange() {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 < 0 ? -1 : 0));
        int i1 = counter + 21;
        state = i1 % 128;
        ClosedDoubleRange range;
        if (i1 % 2 != 0) {
            range = build(this.messageProvider.get(), LazyProviders.toLazy(this.propertyProvider), LazyProviders.toLazy(this.gateKeepersProvider));
            int i2 = 71 / 0;
        } else {
            range = build(this.messageProvider.get(), LazyProviders.toLazy(this.propertyProvider), LazyProviders.toLazy(this.gateKeepersProvider));
        }
        return range;
    }

    public static ClosedDoubleRange build(MessageCreator messageCreator, dagger.Lazy<PropertyReference1Impl> lazy, dagger.Lazy<FetchedAppGateKeepersManager> lazy2) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 < 0 ? -1 : 0));
        int i1 = counter + 39;
        state = i1 % 128;
        int i2 = i1 % 2;
        ClosedDoubleRange closedDoubleRange = ProvisionChecks.requireProvided(ClassesFragmentModule.Bindings.provideRange(messageCreator, lazy, lazy2));
        if (i2 != 0) {
            throw null;
        }
        return closedDoubleRange;
    }
}
