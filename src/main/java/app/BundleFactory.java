/*
 * Supplies DefaultBundleCollector objects to Dagger from four injected providers. get forwards to
 * provideCollector, which resolves every provider once per call and passes the results to the
 * static newCollector, where the collector is built. Each get therefore returns a new collector,
 * while whether its dependencies are shared is left to the providers. create only wraps the
 * providers and resolves none of them. The two static counters are shared by all instances and
 * stepped modulo 128 on each call; for example, from the initial flowSeed of 1, get sets flowState
 * to 20, since 1 + 19 = 20.
 */
package app;

import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;

public final class BundleFactory implements dagger.internal.Factory {
    // Control-flow counters driving the obfuscated branch checks below.
    private static int flowState;
    private static int flowSeed = 1;
    private final Provider<FieldPresence> fieldPresenceProvider;
    private final Provider<InputMethodManager> inputMethodManagerProvider;
    private final Provider<IgnorableTypeRemover> ignorableTypeRemoverProvider;
    private final Provider<ExternalReader> externalReaderProvider;

    @Override
    public Object get() {
        int i = flowSeed + 19;
        flowState = i % 128;
        int i1 = i % 2;
        DefaultBundleCollector collector = provideCollector();
        int i2 = flowState + 89;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return collector;
    }

    /**
     * Keeps the providers unresolved and unchecked for null; nothing is looked up until
     * provideCollector runs.
     */
    public BundleFactory(Provider<FieldPresence> provider, Provider<InputMethodManager> provider1, Provider<IgnorableTypeRemover> provider2, Provider<ExternalReader> provider3) {
        try {
            this.fieldPresenceProvider = provider;
            this.inputMethodManagerProvider = provider1;
            this.ignorableTypeRemoverProvider = provider2;
            this.externalReaderProvider = provider3;
        } catch (Exception e) {
            throw e;
        }
    }

    public DefaultBundleCollector provideCollector() {
        int i = flowSeed + 53;
        flowState = i % 128;
        int i1 = i % 2;
        // Java evaluates these arguments left to right, so if one provider throws, the providers
        // after it are never asked and no collector is built.
        DefaultBundleCollector collector = newCollector(this.fieldPresenceProvider.get(), this.inputMethodManagerProvider.get(), this.ignorableTypeRemoverProvider.get(), this.externalReaderProvider.get());
        int i2 = flowState + 105;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return collector;
    }

    public static BundleFactory create(Provider<FieldPresence> provider, Provider<InputMethodManager> provider1, Provider<IgnorableTypeRemover> provider2, Provider<ExternalReader> provider3) {
        BundleFactory bundleFactory = new BundleFactory(provider, provider1, provider2, provider3);
        int i = flowSeed + 115;
        flowState = i % 128;
        int i1 = i % 2;
        return bundleFactory;
    }

    public static DefaultBundleCollector newCollector(FieldPresence fieldPresence, InputMethodManager inputMethodManager, IgnorableTypeRemover types, ExternalReader external) {
        DefaultBundleCollector collector = new DefaultBundleCollector(fieldPresence, inputMethodManager, types, external);
        int i = flowState + 107;
        flowSeed = i % 128;
        int i1 = i % 2;
        return collector;
    }
}
