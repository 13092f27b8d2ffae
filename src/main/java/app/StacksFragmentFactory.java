/*
 * A provider factory whose get returns a stacks header derived from a stacks fragment. get calls
 * createHeader, which fetches a fragment from the stored provider and passes it to the static
 * provideHeader. provideHeader returns the module binding's header after
 * ProvisionChecks.checkProvided. The static create wraps a provider in a new factory. Every method
 * updates the two shared static counters, each kept within 0..127 by % 128.
 */
package app;

import com.calmevan.stackedclasses.digital.StacksFragment;
import com.calmevan.stackedclasses.digital.dagger.StacksFragmentModule;

public final class StacksFragmentFactory implements ObjectFactory {
    // Counters that steer the opaque parity checks below.
    private static int secondaryCounter = 1;
    /**
     * This provider is queried again on each header request.
     */
    private final javax.inject.Provider<StacksFragment> fragmentProvider;
    private static int primaryCounter;

    public StacksFragmentFactory(javax.inject.Provider<StacksFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 43;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // The header is returned unchanged, typed as Object.
        StacksHeader createHeader = createHeader();
        int i4 = secondaryCounter + 37;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return createHeader;
    }

    public StacksHeader createHeader() {
        int i = 2 % 2;
        int i2 = primaryCounter + 1;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // A new fragment is requested from the provider on every call before the header is
        // derived.
        StacksHeader header = provideHeader(this.fragmentProvider.get());
        int i4 = secondaryCounter + 83;
        primaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return header;
    }

    /**
     * Static entry point equal to calling the constructor with the same provider.
     */
    public static StacksFragmentFactory create(javax.inject.Provider<StacksFragment> provider) {
        int i = 2 % 2;
        StacksFragmentFactory stacksFragmentFactory = new StacksFragmentFactory(provider);
        int i2 = primaryCounter + 35;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return stacksFragmentFactory;
    }

    public static StacksHeader provideHeader(StacksFragment stacksFragment) {
        int i = 2 % 2;
        int i2 = primaryCounter + 43;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Static, so a header can be derived from an existing fragment without a factory.
        StacksHeader provided = ProvisionChecks.checkProvided(StacksFragmentModule.StacksBindings.provideStacksHeader(stacksFragment));
        int i4 = primaryCounter + 19;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return provided;
    }
}
