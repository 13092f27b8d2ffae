/*
 * Supplies a _deprecated_uri built from an AcceptTermsFragment through a dagger Factory. get
 * delegates to provide, which pulls the fragment from the injected provider and hands it to the
 * static newInstance. newInstance asks LegalAcceptTermsFragmentModule for the value and returns it
 * through Preconditions.checkNotNullFromProvides. create is the static way to wrap a fragment
 * provider in a new factory. The two static counters are shared by every instance, and each call
 * rewrites one of them.
 */
package o;

import com.calmevan.legal.digital.dagger.LegalAcceptTermsFragmentModule;

public final class AcceptTermsUriProvider implements dagger.internal.Factory {
    // Counters that drive the obfuscated control flow.
    private static int flowCounter = 0;
    /**
     * Every update adds a fixed step and takes the sum modulo 128, so both counters stay within 0
     * to 127. For example, get turns a flowSeed of 1 into a flowCounter of 1 + 41 = 42.
     */
    private static int flowSeed = 1;
    /**
     * The provider is read on each provide call, so each result is derived from whatever fragment
     * it hands out at that moment.
     */
    private final javax.inject.Provider<com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowSeed + 41;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        _deprecated_uri uri = provide();
        if (i3 != 0) {
            int i4 = 31 / 0;
        }
        return uri;
    }

    public AcceptTermsUriProvider(javax.inject.Provider<com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment> provider) {
        this.fragmentProvider = provider;
    }

    public _deprecated_uri provide() {
        int i = 2 % 2;
        int i2 = flowSeed + 59;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? '/' : 'I') != 'I') {
            newInstance(this.fragmentProvider.get());
            throw null;
        }
        // The fragment is fetched only here. It then goes to newInstance, which does the module
        // call and the null check.
        _deprecated_uri uri = newInstance(this.fragmentProvider.get());
        int i3 = flowSeed + 37;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return uri;
    }

    public static AcceptTermsUriProvider create(javax.inject.Provider<com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment> provider) {
        int i = 2 % 2;
        AcceptTermsUriProvider factory = new AcceptTermsUriProvider(provider);
        int i2 = flowCounter + 47;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public static _deprecated_uri newInstance(com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment acceptTermsFragment) {
        int i = 2 % 2;
        int i2 = flowCounter + 45;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // The module derives the value from the fragment, and the result passes through
        // Preconditions.checkNotNullFromProvides.
        _deprecated_uri result = dagger.internal.Preconditions.checkNotNullFromProvides(LegalAcceptTermsFragmentModule.accessgetALLcp.ProtoBufTypeBuilder(acceptTermsFragment));
        if ((i3 == 0 ? '8' : 'H') != '8') {
            return result;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
