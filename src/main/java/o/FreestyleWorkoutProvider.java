package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule;
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment;

import javax.inject.Provider;

/**
 * Supplies a FreestyleWorkoutHandle for a FreestyleWorkoutFragment obtained from an injected
 * provider. get delegates to createHandle, which fetches the fragment and passes it to the static
 * toHandle. toHandle asks the fragment module's companion for the handle and wraps the result in
 * ProvisionCheck.verify. Both branches of toHandle build the handle the same way. The static
 * counter and index fields are shared by every instance and static call, and both stay within
 * 0..127.
 */
public final class FreestyleWorkoutProvider implements ObjectSupplier {
    // Rolling counters; some parities lead to deliberate faults.
    private static int counter = 0;
    private static int index = 1;
    /**
     * Queried on each createHandle call, so every handle is built from the fragment the provider
     * returns at that time.
     */
    private final Provider<FreestyleWorkoutFragment> fragmentProvider;

    public FreestyleWorkoutProvider(Provider<FreestyleWorkoutFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override // o.ObjectSupplier
    public Object get() {
        int i = counter + 61;
        index = i % 128;
        int i1 = i % 2;
        FreestyleWorkoutHandle freestyleWorkoutHandle = createHandle();
        int i2 = counter + 81;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return freestyleWorkoutHandle;
    }

    public FreestyleWorkoutHandle createHandle() {
        int i = counter + 59;
        index = i % 128;
        int i1 = i % 2;
        FreestyleWorkoutHandle handle = toHandle(this.fragmentProvider.get());
        int i2 = index + 19;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return handle;
    }

    /**
     * Static factory that builds the same object as the constructor.
     */
    public static FreestyleWorkoutProvider create(Provider<FreestyleWorkoutFragment> provider) {
        FreestyleWorkoutProvider freestyleWorkoutProvider = new FreestyleWorkoutProvider(provider);
        int i = counter + 95;
        index = i % 128;
        if (i % 2 == 0) {
            int i1 = 23 / 0;
        }
        return freestyleWorkoutProvider;
    }

    /**
     * Static, so a handle can be made from an existing fragment without a supplier instance; the
     * parity test only changes which branch runs, not how the handle is built.
     */
    public static FreestyleWorkoutHandle toHandle(FreestyleWorkoutFragment freestyleWorkoutFragment) {
        int i = index + 95;
        counter = i % 128;
        FreestyleWorkoutHandle freestyleWorkoutHandle;
        if (i % 2 != 0) {
            freestyleWorkoutHandle = ProvisionCheck.verify(FreestyleWorkoutFragmentModule.Companion.provideFreestyleWorkoutHandle(freestyleWorkoutFragment));
            int i1 = 5 / 0;
        } else {
            freestyleWorkoutHandle = ProvisionCheck.verify(FreestyleWorkoutFragmentModule.Companion.provideFreestyleWorkoutHandle(freestyleWorkoutFragment));
        }
        return freestyleWorkoutHandle;
    }
}
