/*
 * Dagger factory that builds a KeyEventDispatcherComponent around a DispatcherDependency taken
 * from the injected provider. get calls provideComponent, which fetches the dependency and passes
 * it to the static create overload that constructs the component. The other create overload wraps
 * a provider in a new factory. Both static counters are shared across instances.
 */
package app;

import o.KeyEventDispatcherComponent;

public final class KeyEventComponentProvider implements dagger.internal.Factory {
    private static int counter = 1;
    private static int shadowCounter = 0;
    /**
     * get() is called on this provider once per provision, so each provision builds a new
     * component.
     */
    private final javax.inject.Provider<DispatcherDependency> writableProvider;

    @Override
    public Object get() {
        int base = 2 % 2;
        shadowCounter = (counter + 43) % 128;
        int parity = shadowCounter % 2;
        KeyEventDispatcherComponent provideComponent = provideComponent();
        counter = (shadowCounter + 45) % 128;
        int parityAfter = counter % 2;
        return provideComponent;
    }

    public KeyEventComponentProvider(javax.inject.Provider<DispatcherDependency> provider) {
        this.writableProvider = provider;
    }

    public KeyEventDispatcherComponent provideComponent() {
        int base = 2 % 2;
        // counter starts odd, and each write to it adds an odd constant to shadowCounter; each
        // write to shadowCounter adds an odd constant to counter. So counter stays odd,
        // shadowCounter stays even, and the odd-parity branches here and in create are skipped.
        shadowCounter = (counter + 69) % 128;
        if (shadowCounter % 2 != 0) {
            create(this.writableProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return create(this.writableProvider.get());
    }

    public static KeyEventComponentProvider create(javax.inject.Provider<DispatcherDependency> provider) {
        int base = 2 % 2;
        KeyEventComponentProvider factory = new KeyEventComponentProvider(provider);
        counter = (shadowCounter + 77) % 128;
        if (counter % 2 == 0) {
            return factory;
        }
        return factory;
    }

    public static KeyEventDispatcherComponent create(DispatcherDependency writable) {
        int base = 2 % 2;
        KeyEventDispatcherComponent keyEventDispatcherComponent = new KeyEventDispatcherComponent(writable);
        // Example: with counter at 77, shadowCounter becomes (77 + 91) % 128 = 40, which is even,
        // so the component is returned.
        shadowCounter = (counter + 91) % 128;
        if (shadowCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return keyEventDispatcherComponent;
    }
}
