/*
 * Supplies TargetConscryptPlatform instances for Dagger. The get method calls provide, which pulls
 * a ServiceEndpoint, a RequestDecorator and a JsonHelper from its providers and hands them, with
 * the module, to the static provideInstance. provideInstance asks
 * CallistoServiceModule.provideTargetConscryptPlatform for the platform and passes it through
 * ProvisionChecks.requireNonNull. Every method updates the two shared static counters, which the
 * modulo keeps in the range 0..127.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;
import com.calmevan.network.http.serialization.JsonHelper;

public final class PlatformFactory implements dagger.internal.Factory {
    // Counters updated by inserted control-flow checks.
    private static int counter;
    private static int nextCounter = 1;
    /**
     * The module is held for the factory's lifetime, while the three providers are queried again
     * on each provide call, so their own scoping decides whether instances are shared.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<ServiceEndpoint> descriptorProvider;
    private final javax.inject.Provider<RequestDecorator> requestProvider;
    private final javax.inject.Provider<JsonHelper> helperProvider;

    public PlatformFactory(CallistoServiceModule callistoServiceModule, javax.inject.Provider<ServiceEndpoint> provider, javax.inject.Provider<RequestDecorator> provider2, javax.inject.Provider<JsonHelper> provider3) {
        this.module = callistoServiceModule;
        this.descriptorProvider = provider;
        this.requestProvider = provider2;
        this.helperProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Starting from a nextCounter of 1, i1 is 98, so counter becomes 98 and the even branch
        // returns provide() directly.
        int i1 = nextCounter + 97;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        return provide();
    }

    public TargetConscryptPlatform provide() {
        int i = 2 % 2;
        // With a counter of 98, i1 is 163 and nextCounter becomes 35; the odd value leads past the
        // early branch to the main construction.
        int i1 = counter + 65;
        nextCounter = i1 % 128;
        if (i1 % 2 == 0) {
            provideInstance(this.module, this.descriptorProvider.get(), this.requestProvider.get(), this.helperProvider.get());
            throw null;
        }
        TargetConscryptPlatform platform = provideInstance(this.module, this.descriptorProvider.get(), this.requestProvider.get(), this.helperProvider.get());
        int i2 = nextCounter + 99;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return platform;
    }

    /**
     * Static entry point used in place of the constructor; it only wraps the four arguments.
     */
    public static PlatformFactory create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<ServiceEndpoint> provider, javax.inject.Provider<RequestDecorator> provider2, javax.inject.Provider<JsonHelper> provider3) {
        int i = 2 % 2;
        PlatformFactory factory = new PlatformFactory(callistoServiceModule, provider, provider2, provider3);
        int i1 = nextCounter + 9;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static TargetConscryptPlatform provideInstance(CallistoServiceModule callistoServiceModule, ServiceEndpoint endpoint, RequestDecorator decorator, JsonHelper jsonHelper) {
        int i = 2 % 2;
        int i1 = nextCounter + 37;
        counter = i1 % 128;
        int i2 = i1 % 2;
        TargetConscryptPlatform platform = ProvisionChecks.requireNonNull(callistoServiceModule.provideTargetConscryptPlatform(endpoint, decorator, jsonHelper));
        if (i2 != 0) {
            int i3 = 46 / 0;
        }
        return platform;
    }
}
