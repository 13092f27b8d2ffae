package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;

/**
 * Each get() builds a new Wrapper from a fresh provider.get() call; nothing is cached here.
 */
public final class CapabilitiesWrapperProvider implements ObjectProvider {
    // Control-flow state left by code obfuscation; it does not change the results.
    private static int evenCounter;
    private static int oddCounter = 1;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = oddCounter + 57;
        evenCounter = step % 128;
        int parity = step % 2;
        Wrapper wrapper = getWrapper();
        int nextStep = evenCounter + 19;
        oddCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return wrapper;
    }

    /**
     * Never assigned in this class; it must be set before get() or getWrapper(), or provider.get()
     * throws NullPointerException.
     */
    private javax.inject.Provider<Capabilities> provider;

    public Wrapper getWrapper() {
        int zero = 2 % 2;
        int step = evenCounter + 105;
        oddCounter = step % 128;
        int parity = step % 2;
        Wrapper wrapper = wrapCapabilities(provider.get());
        int nextStep = evenCounter + 31;
        oddCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return wrapper;
    }

    public static Wrapper wrapCapabilities(Capabilities object) {
        int zero = 2 % 2;
        int step = evenCounter + 3;
        oddCounter = step % 128;
        int parity = step % 2;
        // The capabilities pass through the module's provideWrapper first, then Wrappers.wrap.
        Wrapper wrapper = Wrappers.wrap(OverviewFragmentModule.Companion.provideWrapper(object));
        int nextStep = evenCounter + 69;
        oddCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 56 / 0;
        }
        return wrapper;
    }
}
