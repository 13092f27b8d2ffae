/*
 * Produces a CallistoService by giving a scope and a client id, taken from providers, to the
 * module's provideService, and passes the result through ArrayType.requireNonNull. get delegates
 * to provideInstance, which resolves both providers on each call and then calls newInstance. Every
 * method reads and writes the static counters sequence and step, which all instances share, so the
 * branch a call takes depends on earlier calls anywhere in the class.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ModuleProvider implements InjectFactory {
    private final Provider<CallistoScope> callisto$secret$scopeProvider;

    /**
     * The module is held directly rather than through a Provider, so one module instance serves
     * every call.
     */
    private final CallistoServiceModule callistoServiceModule;
    private final Provider<CallistoClientId> clientIdProvider;

    // Counters for the opaque branching; some branches fail on purpose.
    private static int sequence = 1;
    private static int step;

    @Override
    public Object get() {
        int i = sequence + 113;
        step = i % 128;
        if (i % 2 != 0) {
            CallistoService service = provideInstance();
            int i2 = 39 / 0;
            return service;
        }
        CallistoService service2 = provideInstance();
        return service2;
    }


    public ModuleProvider(CallistoServiceModule module, Provider<CallistoScope> provider1, Provider<CallistoClientId> provider2) {
        callistoServiceModule = module;
        callisto$secret$scopeProvider = provider1;
        clientIdProvider = provider2;
    }

    /**
     * Resolves scope and client id from their providers on every call, so each service is built
     * from the values those providers return at that moment.
     */
    public CallistoService provideInstance() {
        int i = step + 95;
        sequence = i % 128;
        CallistoService service;
        if (i % 2 == 0) {
            service = newInstance(callistoServiceModule, callisto$secret$scopeProvider.get(), clientIdProvider.get());
            Object obj = null;
            obj.hashCode();
        } else {
            service = newInstance(callistoServiceModule, callisto$secret$scopeProvider.get(), clientIdProvider.get());
        }
        try {
            int i3 = sequence + 105;
            step = i3 % 128;
            if (i3 % 2 == 0) {
                return service;
            }
            Object obj2 = null;
            obj2.hashCode();
            return service;
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Only stores the arguments; no provider is resolved until get or provideInstance runs.
     */
    public static ModuleProvider create(CallistoServiceModule module, Provider<CallistoScope> provider1, Provider<CallistoClientId> provider2) {
        ModuleProvider moduleProvider = new ModuleProvider(module, provider1, provider2);
        int i = sequence + 107;
        step = i % 128;
        int i2 = i % 2;
        return moduleProvider;
    }


    /**
     * Static and free of providers; the module alone decides how scope and client id become a
     * service.
     */
    public static CallistoService newInstance(CallistoServiceModule module, CallistoScope scope, CallistoClientId clientId) {
        try {
            int i = step + 17;
            sequence = i % 128;
            int i2 = i % 2;
            CallistoService service = ArrayType.requireNonNull(module.provideService(scope, clientId));
            int i3 = step + 25;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return service;
        } catch (Exception e) {
            throw e;
        }
    }
}
