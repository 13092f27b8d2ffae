/*
 * Builds FilterService objects from a FragmentActivity supplied by an injected Provider. get()
 * calls createService(), which asks the provider for an activity and passes it to the static
 * overload that constructs the service. The static overload that takes a Provider builds the
 * factory itself. All instances share the two static counters, which each call steps modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;

public final class FilterServiceFactory implements ObjectProvider
{
    // Both counters only feed the opaque branch checks below.
    private static int counter;
    private static int pendingCounter;
    private final Provider<FragmentActivity> activityProvider;
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int step = FilterServiceFactory.pendingCounter + 51;
        FilterServiceFactory.counter = step % 128;
        final int parity = step % 2;
        final FilterService service = this.createService();
        final int step2 = FilterServiceFactory.pendingCounter + 43;
        FilterServiceFactory.counter = step2 % 128;
        final int parity2 = step2 % 2;
        return service;
    }
    
    public FilterServiceFactory(final Provider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }
    
    public FilterService createService() {
        final int n = 2 % 2;
        final int step = FilterServiceFactory.counter + 11;
        FilterServiceFactory.pendingCounter = step % 128;
        final int parity = step % 2;
        // The provider is queried on every call, so each service gets whatever activity the
        // provider returns at that moment.
        final FilterService service = createService(this.activityProvider.get());
        // On a first get(), step2 is 73 + 37 = 110, even, so the service is returned.
        final int step2 = FilterServiceFactory.pendingCounter + 37;
        FilterServiceFactory.counter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return service;
    }
    
    /**
     * This method shares its name with the instance method and the FragmentActivity overload but
     * returns a factory; Java picks the overload by the argument's type.
     */
    public static FilterServiceFactory createService(final Provider<FragmentActivity> provider) {
        final int n = 2 % 2;
        final FilterServiceFactory filterServiceFactory = new FilterServiceFactory(provider);
        final int step = FilterServiceFactory.pendingCounter + 27;
        FilterServiceFactory.counter = step % 128;
        final int parity = step % 2;
        return filterServiceFactory;
    }
    
    public static FilterService createService(final FragmentActivity fragmentActivity) {
        final int n = 2 % 2;
        final FilterService filterService = new FilterService(fragmentActivity);
        // On a first get() from the initial values, counter is 52 here, so step is 73, odd, and
        // the division is skipped.
        final int step = FilterServiceFactory.counter + 21;
        FilterServiceFactory.pendingCounter = step % 128;
        if (step % 2 == 0) {
            final int trap = 23 / 0;
        }
        return filterService;
    }
    
    static {
        FilterServiceFactory.pendingCounter = 1;
        FilterServiceFactory.counter = 0;
    }
}
