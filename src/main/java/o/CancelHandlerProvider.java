/*
 * Returns a new personalized filter row subcomponent factory each time get is called, built from
 * the owning ScopeImpl's graph and scope. get updates mirror from counter and then calls
 * createCancel, which updates counter from mirror. Afterwards get updates mirror again from the
 * fresh counter, so the order of these steps fixes the stored values. Both counters are static,
 * shared across instances and kept in 0..127 by mod 128.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesPersonalizedFilterRow$featured_platform_digital_release;

import javax.inject.Provider;

final class CancelHandlerProvider implements Provider {
    // Counters whose parity selects the path each call takes.
    private static int mirror = 0;
    private static int counter = 1;
    final InjectionGraph.ScopeImpl owner;

    CancelHandlerProvider(final InjectionGraph.ScopeImpl owner) {
        this.owner = owner;
    }

    public FeaturedInjectorsModule_ContributesPersonalizedFilterRow$featured_platform_digital_release.Subcomponent.Factory createCancel() {
        final InjectionGraph.PersonalizedFilterRowSubcomponentFactory factory = new InjectionGraph.PersonalizedFilterRowSubcomponentFactory(InjectionGraph.ScopeImpl.graphImplOf(this.owner), InjectionGraph.ScopeImpl.scopeImplOf(this.owner));
        // mirror is always even here because it is built from an odd counter, so step is odd and
        // branch is 62. First call: 80 + 19 = 99, which becomes counter.
        final int base = CancelHandlerProvider.mirror;
        final int step = base + 19;
        CancelHandlerProvider.counter = step % 128;
        int branch;
        if (step % 2 == 0) {
            branch = 91;
        }
        else {
            branch = 62;
        }
        if (branch != 62) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }

    @Override
    public Object get() {
        // counter is always odd: it starts at 1, and createCancel sets it from an even mirror. So
        // step is even and the branch 1 arm runs. First call gives step 80.
        final int step = CancelHandlerProvider.counter + 79;
        CancelHandlerProvider.mirror = step % 128;
        int branch;
        if (step % 2 != 0) {
            branch = 0;
        }
        else {
            branch = 1;
        }
        FeaturedInjectorsModule_ContributesPersonalizedFilterRow$featured_platform_digital_release.Subcomponent.Factory factory;
        if (branch != 0) {
            factory = this.createCancel();
        }
        else {
            factory = this.createCancel();
            final int fault = 21 / 0;
        }
        // This must follow createCancel, which just refreshed counter. First call: 99 + 63 = 162,
        // which is even, so mirror becomes 34 and the last return runs.
        final int base = CancelHandlerProvider.counter;
        final int next = base + 63;
        CancelHandlerProvider.mirror = next % 128;
        if (next % 2 != 0) {
            final int fault = 75 / 0;
            return factory;
        }
        return factory;
    }
}
