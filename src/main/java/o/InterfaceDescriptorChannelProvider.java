/*
 * Hands out a new OpenContractButtonComponentFactory on each get() call. The factory is built from
 * the app, activity and legal-accept-terms fragment components, which are reached through static
 * accessors on the held component. get() delegates to createChannel() and returns the factory as a
 * plain Object. Both methods rewrite the static state counter around the construction.
 */
package o;

import com.calmevan.legal.digital.dagger.LegalAcceptTermsFragmentModule_ContributeOpenContractButton$legal_release;

import javax.inject.Provider;

class InterfaceDescriptorChannelProvider implements Provider {
    // Static counters that steer the guard branches below.
    private static int state;
    /**
     * Never assigned in this class, so it stays 1 and every counter value below is fixed. state
     * ends each get() at 114: 1+119=120, then 104 in createChannel(), then 1+113=114.
     */
    private static int seed = 1;
    final AppComponent.LegalAcceptTermsFragmentComponentImpl component;

    InterfaceDescriptorChannelProvider(AppComponent.LegalAcceptTermsFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        state = (seed + 119) % 128;
        LegalAcceptTermsFragmentModule_ContributeOpenContractButton$legal_release.OpenContractButtonSubcomponent.Factory factory = createChannel();
        state = (seed + 113) % 128;
        return factory;
    }

    public LegalAcceptTermsFragmentModule_ContributeOpenContractButton$legal_release.OpenContractButtonSubcomponent.Factory createChannel() {
        // Nothing is cached, so each call yields a distinct factory object over the same three
        // parent components.
        AppComponent.OpenContractButtonComponentFactory componentFactory = new AppComponent.OpenContractButtonComponentFactory(AppComponent.LegalAcceptTermsFragmentComponentImpl.appComponentImpl(this.component), AppComponent.LegalAcceptTermsFragmentComponentImpl.activityComponentImpl(this.component), AppComponent.LegalAcceptTermsFragmentComponentImpl.legalAcceptTermsFragmentComponentImpl(this.component));
        int next = seed + 103;
        state = next % 128;
        // next is always 1+103=104, which is even, so this division by zero is never reached.
        if (next % 2 != 0) {
            int trap = 12 / 0;
        }
        return componentFactory;
    }
}
