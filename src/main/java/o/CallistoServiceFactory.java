/*
 * Builds a CallistoService for injection by taking one CallistoValue and one CallistoPlatform from
 * their providers and passing both to the module's provideCallistoService. Calls go from get to
 * provide to the static provideSyntax, which code already holding the module and both inputs can
 * also call directly. create is a static wrapper around the constructor. Every method except the
 * constructor writes one or both of two static counters shared by all instances.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

// The counter updates are inserted for obfuscation; the guarded branches are not taken.
public final class CallistoServiceFactory implements dagger.internal.Factory {
    /**
     * Shared by every instance, and each write stores a sum modulo 128, so from these starting
     * values both stay between 0 and 127.
     */
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * The providers are kept rather than their values, so each provide call asks them again.
     */
    private final javax.inject.Provider<CallistoPlatform> platformProvider;
    private final CallistoServiceModule module;
    private final javax.inject.Provider<CallistoValue> valueProvider;

    public CallistoServiceFactory(CallistoServiceModule callistoServiceModule, javax.inject.Provider<CallistoValue> provider, javax.inject.Provider<CallistoPlatform> provider2) {
        this.module = callistoServiceModule;
        this.valueProvider = provider;
        this.platformProvider = provider2;
    }

    public CallistoService provide() {
        int unused = 2 % 2;
        int step = branchState + 79;
        branchCounter = step % 128;
        int parity = step % 2;
        // Nothing is cached here. Both providers are queried on every call, the value before the
        // platform, so each call goes back to the module.
        CallistoService service = provideSyntax(this.module, this.valueProvider.get(), this.platformProvider.get());
        int nextStep = branchCounter + 19;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return service;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = branchState + 13;
        branchCounter = step % 128;
        int parity = step % 2;
        CallistoService service = provide();
        int nextStep = branchCounter + 45;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return service;
    }

    public static CallistoServiceFactory create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<CallistoValue> provider, javax.inject.Provider<CallistoPlatform> provider2) {
        int unused = 2 % 2;
        CallistoServiceFactory factory = new CallistoServiceFactory(callistoServiceModule, provider, provider2);
        int step = branchCounter + 9;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public static CallistoService provideSyntax(CallistoServiceModule callistoServiceModule, CallistoValue value, CallistoPlatform platform) {
        int unused = 2 % 2;
        int step = branchState + 29;
        branchCounter = step % 128;
        int parity = step % 2;
        // Callers receive whatever ProvisionChecks.checkProvided returns for the module's result,
        // not the module's result directly.
        CallistoService service = ProvisionChecks.checkProvided(callistoServiceModule.provideCallistoService(value, platform));
        int nextStep = branchState + 61;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 52 / 0;
        }
        return service;
    }
}
