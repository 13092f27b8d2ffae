/*
 * A Dagger factory that builds an ArrayDecodersRegisters from a NotCompleted, a RegistersSource
 * and a RegistersConfig, each taken from its own Provider. get delegates to provideRegisters,
 * which reads all three providers and passes the values, in that order, to the static
 * newRegisters; create builds the factory itself. The static counters state and seed are shared by
 * all instances. create, newRegisters, get and provideRegisters each rewrite them, and every new
 * value is reduced modulo 128.
 */
package o;

public final class RegistersProvider implements dagger.internal.Factory
{
    // Call counters whose parity selects the taken path.
    private static int state = 0;
    private static int seed = 1;
    private final javax.inject.Provider<NotCompleted> notCompletedProvider;
    private final javax.inject.Provider<RegistersSource> sourceProvider;
    private final javax.inject.Provider<RegistersConfig> configProvider;
    
    /**
     * The argument order matches the field order and the order that create and newRegisters use.
     */
    public RegistersProvider(final javax.inject.Provider<NotCompleted> notCompletedProvider, final javax.inject.Provider<RegistersSource> sourceProvider, final javax.inject.Provider<RegistersConfig> configProvider) {
        this.notCompletedProvider = notCompletedProvider;
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }
    
    public static RegistersProvider create(final javax.inject.Provider<NotCompleted> provider, final javax.inject.Provider<RegistersSource> provider2, final javax.inject.Provider<RegistersConfig> provider3) {
        final int n = 2 % 2;
        final RegistersProvider registersProvider = new RegistersProvider(provider, provider2, provider3);
        // With state at its initial 0, n2 is 61, so seed becomes 61.
        final int n2 = RegistersProvider.state + 61;
        RegistersProvider.seed = n2 % 128;
        final int n3 = n2 % 2;
        return registersProvider;
    }
    
    /**
     * Builds from values that are already resolved, with no provider lookups; provideRegisters is
     * its caller here.
     */
    public static ArrayDecodersRegisters newRegisters(final NotCompleted notCompleted, final RegistersSource source, final RegistersConfig config) {
        final int n = 2 % 2;
        final ArrayDecodersRegisters arrayDecodersRegisters = new ArrayDecodersRegisters(notCompleted, source, config);
        final int n2 = RegistersProvider.seed + 21;
        RegistersProvider.state = n2 % 128;
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return arrayDecodersRegisters;
    }
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n2 = RegistersProvider.seed + 23;
        RegistersProvider.state = n2 % 128;
        if (n2 % 2 != 0) {
            this.provideRegisters();
            ((Object) null).hashCode();
            throw null;
        }
        return this.provideRegisters();
    }
    
    public ArrayDecodersRegisters provideRegisters() {
        final int n = 2 % 2;
        // When reached through get right after create, state is 84 (61 + 23), so n2 is 199 and
        // seed becomes 71.
        final int n2 = RegistersProvider.state + 115;
        RegistersProvider.seed = n2 % 128;
        if (n2 % 2 == 0) {
            newRegisters(this.notCompletedProvider.get(), this.sourceProvider.get(), this.configProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // All three providers are queried again on every call; nothing is cached.
        return newRegisters(this.notCompletedProvider.get(), this.sourceProvider.get(), this.configProvider.get());
    }
}
