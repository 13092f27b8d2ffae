/*
 * Builds EmailVerificationEnqueue objects for injection. get() delegates to createEnqueue(), which
 * reads one value from each of four injected providers and passes them to the static newEnqueue(),
 * the single place that calls the EmailVerificationEnqueue constructor. The static create() wraps
 * the constructor so callers can obtain a factory from the four providers.
 */
package o;

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel;

public final class EmailVerificationFactory implements ObjectProvider
{
    private static int sequenceA;
    private static int sequenceB = 1;
    /**
     * Providers are held rather than their values, so nothing is resolved until an enqueue object
     * is requested.
     */
    private final javax.inject.Provider<ViewModelRef<EmailVerificationFragmentViewModel>> viewModelProvider;
    private final javax.inject.Provider<ViewParameters> parametersProvider;
    private final javax.inject.Provider<RouteId> idProvider;
    private final javax.inject.Provider<LayoutHolder> layoutProvider;
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        EmailVerificationFactory.sequenceA = (EmailVerificationFactory.sequenceB + 45) % 128;
        if (EmailVerificationFactory.sequenceA % 2 != 0) {
            this.createEnqueue();
            throw null;
        }
        return this.createEnqueue();
    }
    
    public EmailVerificationFactory(final javax.inject.Provider<ViewModelRef<EmailVerificationFragmentViewModel>> viewModelProvider, final javax.inject.Provider<ViewParameters> parametersProvider, final javax.inject.Provider<RouteId> idProvider, final javax.inject.Provider<LayoutHolder> layoutProvider) {
        this.viewModelProvider = viewModelProvider;
        this.parametersProvider = parametersProvider;
        this.idProvider = idProvider;
        this.layoutProvider = layoutProvider;
    }
    
    /**
     * Calls get() on all four providers each time, so whether two enqueue objects share a view
     * model, parameters, route id or layout depends on what those providers return.
     */
    public EmailVerificationEnqueue createEnqueue() {
        final int n = 2 % 2;
        EmailVerificationFactory.sequenceB = (EmailVerificationFactory.sequenceA + 49) % 128;
        final int n2 = EmailVerificationFactory.sequenceB % 2;
        // Providers are read in constructor-argument order: view model, parameters, route id,
        // layout.
        final EmailVerificationEnqueue enqueue = newEnqueue(this.viewModelProvider.get(), this.parametersProvider.get(), this.idProvider.get(), this.layoutProvider.get());
        EmailVerificationFactory.sequenceB = (EmailVerificationFactory.sequenceA + 107) % 128;
        if (EmailVerificationFactory.sequenceB % 2 == 0) {
            throw null;
        }
        return enqueue;
    }
    
    /**
     * Takes the providers in the same order as the constructor and stores them unchanged.
     */
    public static EmailVerificationFactory create(final javax.inject.Provider<ViewModelRef<EmailVerificationFragmentViewModel>> provider, final javax.inject.Provider<ViewParameters> provider2, final javax.inject.Provider<RouteId> provider3, final javax.inject.Provider<LayoutHolder> provider4) {
        final int n = 2 % 2;
        final EmailVerificationFactory emailVerificationFactory = new EmailVerificationFactory(provider, provider2, provider3, provider4);
        EmailVerificationFactory.sequenceA = (EmailVerificationFactory.sequenceB + 63) % 128;
        if (EmailVerificationFactory.sequenceA % 2 != 0) {
            throw null;
        }
        return emailVerificationFactory;
    }
    
    /**
     * Builds an enqueue object from values already at hand, with no providers involved.
     */
    public static EmailVerificationEnqueue newEnqueue(final ViewModelRef<EmailVerificationFragmentViewModel> viewModelRef, final ViewParameters viewParameters, final RouteId routeId, final LayoutHolder layoutHolder) {
        final int n = 2 % 2;
        final EmailVerificationEnqueue emailVerificationEnqueue = new EmailVerificationEnqueue(viewModelRef, viewParameters, routeId, layoutHolder);
        EmailVerificationFactory.sequenceB = (EmailVerificationFactory.sequenceA + 87) % 128;
        final int n2 = EmailVerificationFactory.sequenceB % 2;
        return emailVerificationEnqueue;
    }
}
