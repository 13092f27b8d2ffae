/*
 * Provides a new alert modal subcomponent factory per call, built from the owning ScopeImpl's
 * graph and scope. get writes mirror from counter and then calls createComponent, which writes
 * counter from mirror. Both counters are shared statics kept in 0..127.
 */
package o;

import com.calmevan.ui.digital.modal.dagger.AlertModalModule_ContributesAlertModal;

import javax.inject.Provider;

final class ServiceComponentProvider implements Provider {
    // Counters whose parity selects the path each call takes.
    private static int mirror = 0;
    private static int counter = 1;
    final InjectionGraph.ScopeImpl owner;

    ServiceComponentProvider(final InjectionGraph.ScopeImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // counter is always odd: it starts at 1, and createComponent sets it to an even mirror
        // plus 43. So step is even and branch is 8. First call: 1 + 51 = 52.
        final int step = ServiceComponentProvider.counter + 51;
        ServiceComponentProvider.mirror = step % 128;
        int branch;
        if (step % 2 != 0) {
            branch = 34;
        }
        else {
            branch = 8;
        }
        AlertModalModule_ContributesAlertModal.Subcomponent.Factory factory;
        if (branch != 8) {
            factory = this.createComponent();
            ((Object) null).hashCode();
        }
        else {
            factory = this.createComponent();
        }
        return factory;
    }

    public AlertModalModule_ContributesAlertModal.Subcomponent.Factory createComponent() {
        final InjectionGraph.AlertModalSubcomponentFactory factory = new InjectionGraph.AlertModalSubcomponentFactory(InjectionGraph.ScopeImpl.graphImplOf(this.owner), InjectionGraph.ScopeImpl.scopeImplOf(this.owner));
        // This relies on get having set mirror first. First call: 52 + 43 = 95 becomes counter, so
        // the next get sees step 146.
        final int base = ServiceComponentProvider.mirror;
        final int step = base + 43;
        ServiceComponentProvider.counter = step % 128;
        final int parity = step % 2;
        return factory;
    }
}
