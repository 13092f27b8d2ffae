package o;

import com.calmevan.onboarding.digital.dagger.RemoteLoginBottomSheetModule;

import kotlinx.coroutines.CoroutineScope;

/**
 * Binding factory for a CoroutineScope, built by RemoteLoginBottomSheetModule from a
 * DispatcherProvider.
 */
public final class RemoteLoginScopeFactory implements dagger.internal.Factory {
    // Counters that drive opaque branch checks.
    private static int lastCounter;
    private static int counter = 1;
    private final javax.inject.Provider<DispatcherProvider> provider;

    public static CoroutineScope provideScope(DispatcherProvider dispatcherProvider) {
        int i = 2 % 2;
        int i1 = counter + 21;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        // The module's result passes through ProvisionChecks.checkProvided before it is returned.
        CoroutineScope scope = ProvisionChecks.checkProvided(RemoteLoginBottomSheetModule.Companion.provideCoroutineScope(dispatcherProvider));
        int i3 = lastCounter + 73;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return scope;
    }

    public RemoteLoginScopeFactory(javax.inject.Provider<DispatcherProvider> provider) {
        this.provider = provider;
    }

    public CoroutineScope provide() {
        int i = 2 % 2;
        int i1 = lastCounter + 69;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Nothing is cached: each call asks the provider again and returns a newly built scope.
        CoroutineScope scope = provideScope(this.provider.get());
        int i3 = counter + 79;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        return scope;
    }

    /**
     * Only stores the provider; no scope is created until get or provide is called.
     */
    public static RemoteLoginScopeFactory create(javax.inject.Provider<DispatcherProvider> provider) {
        int i = 2 % 2;
        RemoteLoginScopeFactory coroutineScopeProvider = new RemoteLoginScopeFactory(provider);
        int i1 = lastCounter + 67;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return coroutineScopeProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 57;
        lastCounter = i1 % 128;
        if (i1 % 2 != 0) {
            provide();
            throw null;
        }
        // Exposes provide() through the untyped BindingFactory interface.
        CoroutineScope scope = provide();
        int i2 = lastCounter + 107;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return scope;
    }
}
