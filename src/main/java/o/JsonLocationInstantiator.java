/*
 * Supplies EventBufferService instances for dependency injection. provide pulls a
 * ConfigureEventBufferMessage from its Provider and hands it, with the stored AppModule, to
 * provideFrom. provideFrom calls the module's provideEventBufferService and passes the result
 * through ProvisionChecks.checkProvided. create, provideFrom, get and provide also step two static
 * counters shared by all instances. In create and get, the parity of these counters decides
 * whether the method returns or throws.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;

public final class JsonLocationInstantiator implements DependencyProvider
{
    // Counters that drive the control-flow checks below
    private static int counter = 0;
    private static int index = 1;
    private final com.calmevan.callisto.dagger.AppModule module;
    private final Provider<ConfigureEventBufferMessage> messageProvider;
    
    /**
     * From the starting index of 1, n2 is 34 and counter becomes 34, which is even, so a new
     * factory is returned. An odd n2 reaches 80 / 0 and throws ArithmeticException before the
     * second return.
     */
    public static JsonLocationInstantiator create(final AppModule appModule, final Provider<ConfigureEventBufferMessage> provider) {
        final int n = 2 % 2;
        final int n2 = JsonLocationInstantiator.index + 33;
        JsonLocationInstantiator.counter = n2 % 128;
        if (n2 % 2 == 0) {
            return new JsonLocationInstantiator(appModule, provider);
        }
        final int n3 = 80 / 0;
        return new JsonLocationInstantiator(appModule, provider);
    }
    
    public static EventBufferService provideFrom(final AppModule appModule, final ConfigureEventBufferMessage configureEventBufferMessage) {
        final int n = 2 % 2;
        final int n2 = JsonLocationInstantiator.counter + 1;
        JsonLocationInstantiator.index = n2 % 128;
        final int n3 = n2 % 2;
        // The counters are rewritten both before and after the module call, so their values depend
        // on the order of calls across all instances.
        final EventBufferService service = ProvisionChecks.checkProvided(appModule.provideEventBufferService(configureEventBufferMessage));
        final int n4 = JsonLocationInstantiator.counter + 17;
        JsonLocationInstantiator.index = n4 % 128;
        final int n5 = n4 % 2;
        return service;
    }
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n2 = JsonLocationInstantiator.counter + 115;
        JsonLocationInstantiator.index = n2 % 128;
        // Traced from the starting values: counter 0 gives 115, which is odd, so provide runs and
        // leaves counter at 68. n3 is then 68 + 37 = 105, also odd, so the service is returned. An
        // even n2 or n3 ends in a NullPointerException instead, and any service already built is
        // dropped.
        if (n2 % 2 == 0) {
            this.provide();
            ((Object)null).hashCode();
            throw null;
        }
        final EventBufferService service = this.provide();
        final int n3 = JsonLocationInstantiator.counter + 37;
        JsonLocationInstantiator.index = n3 % 128;
        if (n3 % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return service;
    }
    
    public JsonLocationInstantiator(final AppModule module, final Provider<ConfigureEventBufferMessage> messageProvider) {
        this.module = module;
        this.messageProvider = messageProvider;
    }
    
    /**
     * The message is fetched from its Provider on every call, so each service gets whatever that
     * Provider yields at that moment.
     */
    public EventBufferService provide() {
        final int n = 2 % 2;
        final int n2 = JsonLocationInstantiator.index + 95;
        JsonLocationInstantiator.counter = n2 % 128;
        final int n3 = n2 % 2;
        final EventBufferService service = provideFrom(this.module, this.messageProvider.get());
        final int n4 = JsonLocationInstantiator.index + 97;
        JsonLocationInstantiator.counter = n4 % 128;
        final int n5 = n4 % 2;
        return service;
    }
}
